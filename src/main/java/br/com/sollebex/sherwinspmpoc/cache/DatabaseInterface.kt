/*
 * Internal contract for the order-history cache of OrderHistoryEntity rows. It covers single and
 * bulk upserts, lookup by id, search term or type and date filters, listing of order types, and
 * deleting one or all orders.
 */
package br.com.sollebex.sherwinspmpoc.cache

import br.com.sollebex.sherwinspmpoc.data.dao.OrderHistoryEntity

internal interface DatabaseInterface {
    fun insertOrUpdate(orders: List<OrderHistoryEntity>)
    fun insertOrUpdate(order: OrderHistoryEntity)
    fun getAllOrders(): List<OrderHistoryEntity>
    /**
     * The return type is non-null, so an implementation cannot report a missing id by returning
     * null.
     */
    fun findOrderById(id: String): OrderHistoryEntity
    /**
     * Elements are nullable, so callers must handle null order types.
     */
    fun getOrderTypes(): List<String?>
    fun deleteAllOrders()
    fun deleteOrderByIdAndType(orderId: String, orderType: String)
    fun getOldestOrderDate(): Long?
    fun getOrderBySearchTerm(searchTerm: String): List<OrderHistoryEntity>
    /**
     * The date bounds are passed as Long values, matching getOldestOrderDate.
     */
    fun getOrdersByFilters(
        typesFilter: List<String>,
        minDateFilter: Long,
        maxDateFilter: Long
    ): List<OrderHistoryEntity>
    fun getOrdersByFiltersAndSearchTerm(
        typesFilter: List<String>,
        minDateFilter: Long,
        maxDateFilter: Long,
        searchTerm: String
    ): List<OrderHistoryEntity>
}
