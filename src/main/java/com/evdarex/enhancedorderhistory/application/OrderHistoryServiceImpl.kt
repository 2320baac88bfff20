/*
 * Builds order-history queries for the current account and fetches online and in-store orders
 * through the repository, turning raw transactions into OrderHistory entries. Each query asks for
 * the window from a start date up to the time the request is built. The window starts at epoch
 * zero, or at a caller-given date for the "latest" lookup. Where both channels are needed, they
 * are fetched concurrently inside one coroutineScope, so a failure in either cancels the other and
 * is rethrown. Invoice download is passed straight to the repository.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.baseOrder.repository.OrderData
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.enhancedorderhistory.repository.FetchOrderDetailsInvoiceFileError
import com.evdarex.enhancedorderhistory.repository.OrderHistoryRepository
import com.evdarex.enhancedorderhistory.repository.toInStoreOrder
import com.evdarex.enhancedorderhistory.repository.toOnlineOrder
import com.evdarex.orderhistory.data.OrderHistoryRequestDto
import com.evdarex.pro.di.AppScope
import com.evdarex.user.domain.AccountNumberProvider
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

@ContributesBinding(scope = AppScope::class)
class OrderHistoryServiceImpl @Inject constructor(
    private val orderHistoryRepository: OrderHistoryRepository,
    private val accountNumberProvider: AccountNumberProvider,
) : OrderHistoryService {

    /**
     * Fetches the same page number from both channels at once and merges them, online orders
     * first; the transaction totals from each OrderData are dropped.
     */
    override suspend fun getOrdersByDate(pageNumber: Int): List<OrderHistory> {
        return coroutineScope {
            val orderAsyncList = listOf(
                async { getOnlineOrders(pageNumber) },
                async { getInStoreOrders(pageNumber) }
            )

            // awaitAll keeps the list order, so the online page always comes before the in-store
            // page.
            val orderDataList = orderAsyncList.awaitAll()

            val orders = mutableListOf<OrderHistory>()
            orderDataList.forEach {
                orders.addAll(it.orders)
            }

            orders.toList()
        }
    }

    override suspend fun getInStoreOrders(pageNumber: Int): OrderData {
        val orderHistoryRequestDto = requestDto()
        val orderHistoryDto = orderHistoryRepository.getInStoreOrderHistory(pageNumber, PAGE_SIZE, orderHistoryRequestDto)

        // A missing total counts as 0 and missing transactions become an empty list, so a sparse
        // response still yields a valid OrderData.
        val totalTransaction = orderHistoryDto.totalTransCount ?: 0

        val inStoreOrders = orderHistoryDto.transactions?.map {
            it.toInStoreOrder()
        } ?: emptyList()

        return OrderData(
            totalTransaction,
            inStoreOrders,
        )
    }

    override suspend fun getOnlineOrders(pageNumber: Int): OrderData {
        val orderHistoryRequestDto = requestDto()
        val orderHistoryDto = orderHistoryRepository.getOnlineOrderHistory(pageNumber, PAGE_SIZE, orderHistoryRequestDto)

        val totalTransaction = orderHistoryDto.totalTransCount ?: 0

        val onlineOrders = orderHistoryDto.transactions?.map {
            it.toOnlineOrder()
        } ?: emptyList()

        return OrderData(
            totalTransaction,
            onlineOrders,
        )
    }

    /**
     * Always requests page 1 of each channel, each starting at its own minimum date, and returns
     * both pages in one OrderData.
     */
    override suspend fun getLatestOrderByMinDate(
        minOnlineDate: LocalDateTime,
        minInStoreDate: LocalDateTime,
    ): OrderData = coroutineScope {

        val orderHistoryRequestOnlineDto = orderRequestDtoStartDate(minOnlineDate)
        val orderHistoryRequestInStoreDto = orderRequestDtoStartDate(minInStoreDate)

        val orderAsyncList = listOf(
            async { orderHistoryRepository.getOnlineOrderHistory(1, PAGE_SIZE, orderHistoryRequestOnlineDto) },
            async { orderHistoryRepository.getInStoreOrderHistory(1, PAGE_SIZE, orderHistoryRequestInStoreDto) }
        )

        val orderDataList = orderAsyncList.awaitAll()

        // Indexes 0 and 1 follow the order of listOf above; reordering the async calls would swap
        // the channel mappers.
        val onlineOrderHistoryDto = orderDataList[0]
        val inStoreOrderHistoryDto = orderDataList[1]

        val onlineAndInStore = mutableListOf<OrderHistory>()

        onlineAndInStore.addAll(
            onlineOrderHistoryDto.transactions?.map {
                it.toOnlineOrder()
            } ?: emptyList()
        )
        onlineAndInStore.addAll(
            inStoreOrderHistoryDto.transactions?.map {
                it.toInStoreOrder()
            } ?: emptyList()
        )

        // The total is the sum of both server-side counts, not the merged list size: 3 online plus
        // 40 in-store gives 43, even if fewer came back on page 1.
        val totalOnlineAndInstore = (onlineOrderHistoryDto.totalTransCount ?: 0) + (inStoreOrderHistoryDto.totalTransCount ?: 0)
        OrderData(
            totalOnlineAndInstore,
            onlineAndInStore
        )
    }

    /**
     * The local date is read in the device's current time zone, so the same minDate gives a
     * different epoch millisecond on devices in other zones.
     */
    private fun orderRequestDtoStartDate(minDate: LocalDateTime): OrderHistoryRequestDto {
        val requestDto = requestDto()
        return requestDto.copy(
            startDate = minDate.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
        )
    }

    /**
     * The account number and the end time are read anew on every call, so each request ends at the
     * moment it was built.
     */
    private fun requestDto(): OrderHistoryRequestDto {
        val currentTimeMillis = System.currentTimeMillis()
        return OrderHistoryRequestDto(
            accountNumber = accountNumberProvider.get(),
            startDate = 0L,
            endDate = currentTimeMillis
        )
    }

    @Throws(FetchOrderDetailsInvoiceFileError.CouldNotDownload::class)
    override suspend fun getOrderDetailsInvoiceFile(accountNumber: String, transactionNumber: String, transactionDate: Long?): ByteArray? {
        return orderHistoryRepository.fetchOrderDetailsInvoiceFile(
            accountNumber,
            transactionNumber,
            transactionDate,
        )
    }

}
