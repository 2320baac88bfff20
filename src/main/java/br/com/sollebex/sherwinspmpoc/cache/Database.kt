/*
 * Stores and reads order-history rows through the generated query object of AppDatabase,
 * converting between the generated OrderHistory row type and OrderHistoryEntity. Every write goes
 * through the private insertOrder helper, which calls insertOrUpdateOrder. Every read that returns
 * orders maps each row with toEntity. Both the database and its query object are built once per
 * instance, from the single driver the factory creates in the constructor.
 */
package br.com.sollebex.sherwinspmpoc.cache

import br.com.sollebex.sherwinspmpoc.data.dao.OrderHistoryEntity
import br.com.sollebex.sherwinspoc.AppDatabase
import br.com.sollebex.sherwinspoc.cache.OrderHistory

internal class Database(databaseDriverFactory: DatabaseDriverFactory) : DatabaseInterface {
    /**
     * createDriver is called once per Database instance, so two instances each hold their own
     * driver.
     */
    private val database = AppDatabase(databaseDriverFactory.createDriver())
    private val dbQuery = database.appDatabaseQueries

    override fun insertOrUpdate(orders: List<OrderHistoryEntity>) {
        // The inserts run in one transaction, so they commit together and a throwing insert rolls
        // back the whole list; an empty list commits nothing.
        dbQuery.transaction {
            orders.forEach { insertOrder(it) }
        }
    }

    /**
     * A single order is written without an explicit transaction.
     */
    override fun insertOrUpdate(order: OrderHistoryEntity) {
        insertOrder(order)
    }

    override fun getAllOrders(): List<OrderHistoryEntity> =
        dbQuery.selectAllOrders().executeAsList().map { it.toEntity() }

    /**
     * executeAsOne throws when the id matches no row or more than one row, so callers get no null
     * for a missing order.
     */
    override fun findOrderById(id: String): OrderHistoryEntity =
        dbQuery.findOrderById(id).executeAsOne().toEntity()

    /**
     * Elements can be null, because orderType is mapped as it comes from the row.
     */
    override fun getOrderTypes(): List<String?> =
        dbQuery.getOrderTypes().executeAsList().map { it.orderType }

    override fun deleteAllOrders() {
        dbQuery.deleteAllOrders()
    }

    override fun deleteOrderByIdAndType(orderId: String, orderType: String) {
        dbQuery.deleteOrderByIdAndType(orderId, orderType)
    }

    /**
     * Null when the query returns no row.
     */
    override fun getOldestOrderDate(): Long? =
        dbQuery.getOldestOrderDate().executeAsOneOrNull()?.smallest_value

    /**
     * The term is passed unchanged; how it matches is decided by the SQL query.
     */
    override fun getOrderBySearchTerm(searchTerm: String): List<OrderHistoryEntity> =
        dbQuery.getOrderBySearchTerm(searchTerm).executeAsList().map { it.toEntity() }

    /**
     * The type list and both date bounds all go to one SQL query, which decides how they combine.
     */
    override fun getOrdersByFilters(
        typesFilter: List<String>,
        minDateFilter: Long,
        maxDateFilter: Long
    ): List<OrderHistoryEntity> =
        dbQuery.getOrdersByFilters(typesFilter, minDateFilter, maxDateFilter)
            .executeAsList().map { it.toEntity() }

    override fun getOrdersByFiltersAndSearchTerm(
        typesFilter: List<String>,
        minDateFilter: Long,
        maxDateFilter: Long,
        searchTerm: String
    ): List<OrderHistoryEntity> =
        dbQuery.getOrdersByFiltersAndSearchTerm(typesFilter, minDateFilter, maxDateFilter, searchTerm)
            .executeAsList().map { it.toEntity() }

    /**
     * Copies each field by name into insertOrUpdateOrder, whose SQL decides between inserting and
     * replacing an existing row.
     */
    private fun insertOrder(order: OrderHistoryEntity) {
        dbQuery.insertOrUpdateOrder(
            id = order.id,
            orderType = order.orderType,
            accountNumber = order.accountNumber,
            storeName = order.storeName,
            storeNumber = order.storeNumber,
            poNumber = order.poNumber,
            omsOrder = order.omsOrder,
            orderDateTime = order.orderDateTime,
            orderNumber = order.orderNumber,
            orderNumberFormatted = order.orderNumberFormatted,
            orderStatus = order.orderStatus,
            itemCount = order.itemCount,
            jobName = order.jobName,
            jobNumber = order.jobNumber,
            totalCost = order.totalCost,
            transactionDate = order.transactionDate,
            transactionDescription = order.transactionDescription,
            transactionNumber = order.transactionNumber,
            transactionType = order.transactionType
        )
    }

    /**
     * Named arguments let totalCost come last here while its position differs in insertOrder;
     * adding a column means changing both mappings.
     */
    private fun OrderHistory.toEntity() = OrderHistoryEntity(
        id = id,
        orderType = orderType,
        accountNumber = accountNumber,
        storeName = storeName,
        storeNumber = storeNumber,
        poNumber = poNumber,
        omsOrder = omsOrder,
        orderDateTime = orderDateTime,
        orderNumber = orderNumber,
        orderNumberFormatted = orderNumberFormatted,
        orderStatus = orderStatus,
        itemCount = itemCount,
        jobName = jobName,
        jobNumber = jobNumber,
        transactionDate = transactionDate,
        transactionDescription = transactionDescription,
        transactionNumber = transactionNumber,
        transactionType = transactionType,
        totalCost = totalCost
    )
}
