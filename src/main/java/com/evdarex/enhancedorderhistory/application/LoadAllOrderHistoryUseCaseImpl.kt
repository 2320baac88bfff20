/*
 * Loads all pages of online and in-store order history and passes each page's orders, serialized
 * to JSON, to the aggregator wrapper for storage. The two sources are loaded in parallel. For each
 * source, the starting page is fetched first to learn the total item count, and the following
 * pages are then requested concurrently. Nothing is returned: results exist only through the
 * saveOrdersHistory calls, and their order across pages is not fixed.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.baseOrder.repository.OrderData
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapper
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@ContributesBinding(AppScope::class)
class LoadAllOrderHistoryUseCaseImpl @Inject constructor(
    internal val orderHistoryService: OrderHistoryService,
    internal val wrapper: ProHistoryAggregatorWrapper
) : LoadAllOrderHistoryUseCase {

    override suspend fun execute(startFromPage: Int) {
        getAllOrders(startFromPage)
    }

    /**
     * coroutineScope suspends until both sources finish, and a failure in either one cancels the
     * other.
     */
    private suspend fun getAllOrders(startFromPage: Int) = coroutineScope {
        listOf(
            async {
                getOrderUntilEnd(startFromPage, orderHistoryService::getOnlineOrders)
            },
            async {
                getOrderUntilEnd(startFromPage, orderHistoryService::getInStoreOrders)
            }
        ).awaitAll()
    }

    private suspend fun getOrderUntilEnd(
        startFromPage: Int,
        callFunc: suspend (startPage: Int) -> OrderData
    ) = coroutineScope {
        // The first page gives the total item count (50 per page); the remaining pages are then loaded concurrently.
        callFunc(startFromPage).let { data ->
            wrapper.saveOrdersHistory(Json.encodeToString(data.orders))
            // For example, totalItems 120 with startFromPage 1 gives ceil(2.4) = 3, minus 1 = 2,
            // so pages 2 and 3 follow. A result of zero or less gives an empty range and no
            // further requests.
            val endPageIndex = ceil(data.totalItems.div(50.0)).toInt() - startFromPage

            (0 until endPageIndex).map {
                async {
                    // Each page is saved as soon as its own response arrives, so saves happen in
                    // completion order rather than page order.
                    callFunc(it + startFromPage + 1).let { data ->
                        wrapper.saveOrdersHistory(Json.encodeToString(data.orders))
                    }
                }
            }.awaitAll()
        }
    }
}
