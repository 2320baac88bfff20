/*
 * Implements the in-store lookup by passing the call straight to OrderHistoryRepository. Anvil
 * binds it to FetchInStoreOrderUseCase in AppScope, so code that injects the interface receives
 * this class.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.enhancedorderhistory.repository.OrderHistoryRepository
import com.evdarex.orderhistory.data.InStoreTransactionDetailsDTO
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class FetchInStoreOrderUseCaseImpl @Inject constructor(private val orderHistoryRepository: OrderHistoryRepository) :
    FetchInStoreOrderUseCase {
    /**
     * Returns the repository's list unchanged, and the date passes through as given; nothing here
     * filters results or catches errors.
     */
    override suspend fun invoke(
        accountNumber: String?,
        transactionNumber: String?,
        transactionDate: Long
    ): List<InStoreTransactionDetailsDTO> {
        // Null numbers reach the repository as empty strings.
        return orderHistoryRepository.getInStoreOrderDetails(
            accountNumber.orEmpty(),
            transactionNumber.orEmpty(),
            transactionDate
        )
    }
}
