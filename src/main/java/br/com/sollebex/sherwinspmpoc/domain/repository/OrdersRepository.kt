/*
 * Declares the suspending storage contract for orders: lookups by search term, filters, id or
 * both; inserts of lists or single online and in-store orders; deletion; clearing; and the oldest
 * order date. Each operation wraps its outcome in a Result.
 */
package br.com.sollebex.sherwinspmpoc.domain.repository

import br.com.sollebex.sherwinspmpoc.domain.model.Order
import br.com.sollebex.sherwinspmpoc.domain.usecase.DateRangeKeys
import br.com.sollebex.sherwinspmpoc.domain.usecase.OrderTypeKeys

interface OrdersRepository {
    suspend fun getOrderBySearchTerm(searchTerm: String): Result<List<Order>>
    suspend fun getOrderByFilters(
        orderType: OrderTypeKeys?,
        dateRange: DateRangeKeys?,
        year: Int?
    ): Result<List<Order>>

    /**
     * The Result holds a nullable Order, so a missing id can differ from a failed lookup.
     */
    suspend fun getOrderById(id: String): Result<Order?>
    suspend fun getOrdersByFiltersAndSearchTerm(
        orderType: OrderTypeKeys?,
        dateRange: DateRangeKeys?,
        year: Int?,
        searchTerm: String
    ): Result<List<Order>>

    suspend fun insertOrders(orders: List<Order>): Result<Unit>
    suspend fun insertOnlineOrder(order: Order.OnlineOrder): Result<Unit>
    suspend fun insertInStoreOrder(order: Order.InStoreOrder): Result<Unit>
    suspend fun getOrderTypes(): Result<List<String>>

    suspend fun getAll(): Result<List<Order>>

    suspend fun deleteOrderById(id: String, type: OrderTypeKeys): Result<Unit>

    suspend fun clearAllOrders(): Result<Unit>

    /**
     * Epoch milliseconds, as GetAvailableFiltersUseCaseImpl reads it with
     * Instant.fromEpochMilliseconds.
     */
    suspend fun getOldestOrderDate(): Result<Long>
}
