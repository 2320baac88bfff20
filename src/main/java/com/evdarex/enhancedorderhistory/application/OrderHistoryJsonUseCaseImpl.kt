package com.evdarex.enhancedorderhistory.application

import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Reads the orders cache's answer (a JSON array of orders, each naming its kind under "orderType")
 * into the app's order history; any other answer (the cache's error text) is a failure.
 */
@ContributesBinding(AppScope::class)
class OrderHistoryJsonUseCaseImpl @Inject constructor() : OrderHistoryJsonUseCase {

    private val json = Json { ignoreUnknownKeys = true }

    override fun invoke(jsonString: String): Result<List<OrderHistory>> = runCatching {
        json.decodeFromString(ListSerializer(OrderHistory.serializer()), jsonString)
    }
}
