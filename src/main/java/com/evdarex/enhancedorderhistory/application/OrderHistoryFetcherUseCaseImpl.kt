package com.evdarex.enhancedorderhistory.application

import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapper
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Anvil binds this class as the app-scoped OrderHistoryFetcherUseCase.
 */
@ContributesBinding(AppScope::class)
class OrderHistoryFetcherUseCaseImpl @Inject constructor(
    private val orderHistoryService: OrderHistoryService,
    private val wrapper: ProHistoryAggregatorWrapper,
) : OrderHistoryFetcherUseCase {

    override suspend operator fun invoke(pageNumber: Int) {
        // Any exception from fetching, encoding or saving is printed and never rethrown, except
        // cancellation, which is rethrown so that the caller's coroutine stops.
        try {
            val filteredAndFormattedOrders = orderHistoryService.getOrdersByDate(pageNumber)
            val jsonString =
                Json.encodeToString(
                    filteredAndFormattedOrders
                )
            // Reached only after fetching and encoding both succeed.
            wrapper.saveOrdersHistory(jsonString)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            print(e)
        }
    }

}
