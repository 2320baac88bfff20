/*
 * Implements the order data source by forwarding each call to a DatabaseInterface and wrapping the
 * answer in a Result. A missing order, a null oldest date and unusable type lists become failures
 * with a message, and the other calls succeed once the database call returns. Exceptions thrown by
 * the database are not caught, so they reach the caller instead of becoming a failed Result.
 */
package br.com.sollebex.sherwinspmpoc.data.source

import br.com.sollebex.sherwinspmpoc.cache.DatabaseInterface
import br.com.sollebex.sherwinspmpoc.data.dao.OrderHistoryEntity
import br.com.sollebex.sherwinspmpoc.domain.usecase.OrderTypeKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrdersLocalDataSourceImpl internal constructor(
    private val database: DatabaseInterface
) : OrdersLocalDataSource {

    override suspend fun getAll(): Result<List<OrderHistoryEntity>> {
        return Result.success(database.getAllOrders())
    }

    override suspend fun find(id: String): Result<OrderHistoryEntity> {
        val order = database.findOrderById(id)
        // A null lookup becomes a failure rather than a null success.
        return if (order != null) Result.success(order) else Result.failure(Exception("Order not found"))
    }

    override suspend fun insert(order: OrderHistoryEntity): Result<Unit> {
        database.insertOrUpdate(order)
        return Result.success(Unit)
    }

    override suspend fun insertAll(orders: List<OrderHistoryEntity>): Result<Unit> {
        database.insertOrUpdate(orders)
        return Result.success(Unit)
    }

    override suspend fun clear(): Result<Unit> {
        database.deleteAllOrders()
        return Result.success(Unit)
    }

    override suspend fun deleteOrderById(id: String, type: OrderTypeKeys): Result<Unit> {
        // The database sees the type only as its toString() text, so stored type values must use
        // that same text to match.
        database.deleteOrderByIdAndType(orderId = id, orderType = type.toString())
        return Result.success(Unit)
    }

    override suspend fun getOldestOrderDate(): Result<Long> {
        val result = database.getOldestOrderDate()
        return withContext(Dispatchers.IO) {
            // Only the wrapping runs inside the IO context. A null date from the database gives a
            // "No dates found" failure.
            if (result != null) Result.success(result) else Result.failure(Exception("No dates found"))
        }
    }

    override suspend fun getOrderTypes(): Result<List<String>> {
        val types = database.getOrderTypes()
        // One null entry fails the whole call, so ["A", null] gives a failure and not ["A"]. An
        // empty list fails too.
        if (types.isEmpty() || types.any { it == null }) return Result.failure(Exception("No order types found"))

        return Result.success(types.filterNotNull())
    }

    override suspend fun getOrdersByFilter(
        minDate: Long,
        maxDate: Long,
        orderTypes: List<String>
    ): Result<List<OrderHistoryEntity>> {
        // The database takes the types first and then the date bounds, unlike this method's
        // parameter order.
        return Result.success(database.getOrdersByFilters(orderTypes, minDate, maxDate))
    }

    override suspend fun getOrdersBySearchTerm(
        searchTerm: String
    ): Result<List<OrderHistoryEntity>> {
        return Result.success(database.getOrderBySearchTerm(searchTerm))
    }

    override suspend fun getOrdersByFiltersAndSearchTerm(
        minDate: Long,
        maxDate: Long,
        orderTypes: List<String>,
        searchTerm: String
    ): Result<List<OrderHistoryEntity>> {
        // Same reordering as getOrdersByFilter, with the search term passed last.
        return Result.success(database.getOrdersByFiltersAndSearchTerm(orderTypes, minDate, maxDate, searchTerm))
    }


}
