/*
 * Contract for loading in-store transaction details from nullable account and transaction numbers
 * plus a Long date.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.orderhistory.data.InStoreTransactionDetailsDTO

interface FetchInStoreOrderUseCase {
    suspend operator fun invoke(
        accountNumber: String?,
        transactionNumber: String?,
        transactionDate: Long
    ): List<InStoreTransactionDetailsDTO>
}
