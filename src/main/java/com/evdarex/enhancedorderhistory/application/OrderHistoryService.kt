/*
 * Contract for reading order history. It covers a page of orders by date, pages of online and of
 * in-store orders, orders newer than separate online and in-store cutoffs, and an invoice file
 * download. Online and in-store paging default to PAGE_NUMBER. The invoice call is declared to
 * throw CouldNotDownload and may return null bytes.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.baseOrder.repository.OrderData
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.enhancedorderhistory.repository.FetchOrderDetailsInvoiceFileError
import kotlinx.datetime.LocalDateTime

interface OrderHistoryService {
    suspend fun getOrdersByDate(pageNumber: Int): List<OrderHistory>
    suspend fun getOnlineOrders(pageNumber: Int = PAGE_NUMBER): OrderData
    suspend fun getInStoreOrders(pageNumber: Int = PAGE_NUMBER): OrderData

    suspend fun getLatestOrderByMinDate(minOnlineDate: LocalDateTime, minInStoreDate: LocalDateTime): OrderData
    @Throws(FetchOrderDetailsInvoiceFileError.CouldNotDownload::class)
    suspend fun getOrderDetailsInvoiceFile(
        accountNumber: String,
        transactionNumber: String,
        transactionDate: Long?
    ): ByteArray?
}
