/*
 * Declares the suspending contract for locally stored order history, covering reads, inserts,
 * deletes and filtered or searched queries of OrderHistoryEntity records, with every outcome
 * wrapped in a Result.
 */
package br.com.sollebex.sherwinspmpoc.data.source

import br.com.sollebex.sherwinspmpoc.data.dao.OrderHistoryEntity
import br.com.sollebex.sherwinspmpoc.domain.usecase.OrderTypeKeys

interface OrdersLocalDataSource {
    suspend fun getAll(): Result<List<OrderHistoryEntity>>
    suspend fun find(id: String): Result<OrderHistoryEntity>
    suspend fun insert(order: OrderHistoryEntity): Result<Unit>
    suspend fun insertAll(orders: List<OrderHistoryEntity>): Result<Unit>
    suspend fun clear(): Result<Unit>
    suspend fun deleteOrderById(id: String, type: OrderTypeKeys): Result<Unit>
    suspend fun getOldestOrderDate(): Result<Long>
    suspend fun getOrderTypes(): Result<List<String>>
    /**
     * Order types are plain strings here, the same form getOrderTypes returns, so its output can
     * be passed straight back as a filter.
     */
    suspend fun getOrdersByFilter(minDate: Long, maxDate: Long, orderTypes: List<String>): Result<List<OrderHistoryEntity>>
    suspend fun getOrdersBySearchTerm(searchTerm: String): Result<List<OrderHistoryEntity>>
    suspend fun getOrdersByFiltersAndSearchTerm(
        minDate: Long,
        maxDate: Long,
        orderTypes: List<String>,
        searchTerm: String
    ): Result<List<OrderHistoryEntity>>
}
