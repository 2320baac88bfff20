/*
 * Asynchronous facade for order operations whose inputs and results are all plain strings. Every
 * method suspends, so callers must invoke them from a coroutine.
 */
package br.com.sollebex.sherwinspmpoc.controller

interface OrdersController {
    suspend fun getAllOrders(): String
    suspend fun saveOrder(order: String): String
    suspend fun saveOrders(orders: String): String
    suspend fun removeOrders(): String
    /**
     * Filters arrive as a list of strings, and the interface fixes no format for the entries.
     */
    suspend fun getOrdersByFilters(filters: List<String>): String
    suspend fun getOrdersByFiltersAndSearchTerm(filters: List<String>, searchTerm: String): String
    suspend fun getOrderBySearchTerm(searchTerm: String): String
    suspend fun getAvailableFilters(): String
}
