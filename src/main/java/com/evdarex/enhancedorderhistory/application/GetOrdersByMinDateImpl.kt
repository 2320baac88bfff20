/*
 * Loads order history from separate online and in-store cutoff dates, serializes it into a JSON
 * array string and hands that string to the wrapper for saving. All of this happens in one
 * suspending call that returns nothing.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapper
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Anvil binds this class as the GetOrdersByMinDate implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class GetOrdersByMinDateImpl @Inject constructor(
    private val orderHistoryService: OrderHistoryService,
    private val wrapper: ProHistoryAggregatorWrapper
) : GetOrdersByMinDate {

    override suspend fun execute(
        onlineMinDate: LocalDateTime,
        inStoreMinDate: LocalDateTime
    ) {
        // Only the second component of the service result is kept. It has to be a list of
        // OrderHistory to match the serializer below.
        val orders =
            orderHistoryService.getLatestOrderByMinDate(
                onlineMinDate,
                inStoreMinDate
            ).component2()

        val encodedOrders = Json.encodeToString(
            ListSerializer(OrderHistory.serializer()),
            orders
        )

        // Runs only after fetching and encoding succeed; an exception from either step propagates,
        // and then nothing is saved.
        wrapper.saveOrdersHistory(encodedOrders)
    }
}
