/*
 * Adapts a local order data source to the domain repository contract: it maps stored entities to
 * domain orders on reads and domain orders to entities on writes. Filtered queries first turn the
 * optional type, date-range and year choices into an epoch-millisecond window and a list of type
 * strings, then pass them to the data source. List reads always report success, and a failed
 * lookup yields an empty list. Single lookups and writes return the data source's result
 * unchanged.
 */
package br.com.sollebex.sherwinspmpoc.data.repository

import br.com.sollebex.sherwinspmpoc.data.source.OrdersLocalDataSource
import br.com.sollebex.sherwinspmpoc.domain.mappers.toDomainModel
import br.com.sollebex.sherwinspmpoc.domain.mappers.toEntity
import br.com.sollebex.sherwinspmpoc.domain.mappers.toEntityList
import br.com.sollebex.sherwinspmpoc.domain.model.Order
import br.com.sollebex.sherwinspmpoc.domain.repository.OrdersRepository
import br.com.sollebex.sherwinspmpoc.domain.usecase.DateRangeKeys
import br.com.sollebex.sherwinspmpoc.domain.usecase.OrderTypeKeys
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toInstant
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class OrdersRepositoryImpl(
    private val localDataSource: OrdersLocalDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : OrdersRepository {

    /**
     * A failed read becomes a successful empty list, which is the same shape the other list reads
     * below use.
     */
    override suspend fun getAll(): Result<List<Order>> {
        val result = localDataSource.getAll()
        return Result.success(result.getOrNull()?.map { it.toDomainModel() } ?: emptyList())
    }

    /**
     * Unlike the list reads, a failed find stays a failure, and only a success is mapped to a
     * domain order.
     */
    override suspend fun getOrderById(id: String): Result<Order> =
        localDataSource.find(id).map { it.toDomainModel() }

    override suspend fun insertInStoreOrder(order: Order.InStoreOrder): Result<Unit> =
        localDataSource.insert(order.toEntity())

    override suspend fun insertOnlineOrder(order: Order.OnlineOrder): Result<Unit> =
        localDataSource.insert(order.toEntity())

    override suspend fun deleteOrderById(id: String, type: OrderTypeKeys): Result<Unit> =
        localDataSource.deleteOrderById(id, type)

    override suspend fun clearAllOrders(): Result<Unit> =
        localDataSource.clear()

    override suspend fun getOldestOrderDate(): Result<Long> =
        localDataSource.getOldestOrderDate()

    override suspend fun getOrderTypes(): Result<List<String>> =
        localDataSource.getOrderTypes()

    override suspend fun getOrderByFilters(
        orderType: OrderTypeKeys?,
        dateRange: DateRangeKeys?,
        year: Int?
    ): Result<List<Order>> {
        // The three inputs are resolved independently. A non-null year sets both ends of the
        // window and overrides dateRange.
        val minDate = getMinDate(dateRange, year)
        val maxDate = getMaxDate(year)
        val orderType = getOrderTypesList(orderType)

        val result = localDataSource.getOrdersByFilter(
            minDate = minDate,
            maxDate = maxDate,
            orderTypes = orderType
        )

        return Result.success(result.getOrNull()?.map { it.toDomainModel() } ?: emptyList())
    }

    /**
     * Uses the same window and type resolution as getOrderByFilters and passes the search term
     * through as given.
     */
    override suspend fun getOrdersByFiltersAndSearchTerm(
        orderType: OrderTypeKeys?,
        dateRange: DateRangeKeys?,
        year: Int?,
        searchTerm: String
    ): Result<List<Order>> {
        val minDate = getMinDate(dateRange, year)
        val maxDate = getMaxDate(year)
        val orderType = getOrderTypesList(orderType)

        val result = localDataSource.getOrdersByFiltersAndSearchTerm(
            minDate = minDate,
            maxDate = maxDate,
            orderTypes = orderType,
            searchTerm = searchTerm
        )

        return Result.success(result.getOrNull()?.map { it.toDomainModel() } ?: emptyList())
    }

    override suspend fun insertOrders(orders: List<Order>): Result<Unit> =
        localDataSource.insertAll(orders.toEntityList())

    override suspend fun getOrderBySearchTerm(searchTerm: String): Result<List<Order>> {
        val result = localDataSource.getOrdersBySearchTerm(searchTerm)
        return Result.success(result.getOrNull()?.map { it.toDomainModel() } ?: emptyList())
    }

    /**
     * Returns the lower bound in epoch milliseconds. A year gives the first instant of that year
     * in UTC. With no year, a null range or ALL_DATES gives 0, the epoch, so nothing is excluded
     * from below.
     */
    private fun getMinDate(dateRange: DateRangeKeys?, year: Int?): Long {
        return if (year != null) {
            LocalDate(year, 1, 1).atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()
        } else {
            dateRange?.let {
                // Ranges count back from the current instant in fixed 24-hour days, not calendar
                // months. For example, LAST_30_DAYS subtracts 30 × 86,400,000 = 2,592,000,000 ms,
                // and LAST_3_MONTHS is always 90 days.
                val now = Clock.System.now()
                when (it) {
                    DateRangeKeys.ALL_DATES -> 0L
                    DateRangeKeys.LAST_30_DAYS -> now.minus(30.toDuration(DurationUnit.DAYS)).toEpochMilliseconds()
                    DateRangeKeys.LAST_3_MONTHS -> now.minus(90.toDuration(DurationUnit.DAYS)).toEpochMilliseconds()
                    DateRangeKeys.LAST_6_MONTHS -> now.minus(180.toDuration(DurationUnit.DAYS)).toEpochMilliseconds()
                }
            } ?: 0L
        }
    }

    /**
     * Returns the upper bound paired with getMinDate. With a year it is the last nanosecond of
     * December 31 in UTC, which toEpochMilliseconds truncates to a millisecond ending in 999.
     * Otherwise it is the current instant.
     */
    private fun getMaxDate(year: Int?): Long {
        return if (year != null) {
            LocalDateTime(year, 12, 31, 23, 59, 59, 999999999)
                .toInstant(TimeZone.UTC)
                .toEpochMilliseconds()
        } else {
            Clock.System.now().toEpochMilliseconds()
        }
    }

    /**
     * A null type is treated as ALL_ORDERS. The result is never empty, and ALL_ORDERS yields both
     * type strings.
     */
    private fun getOrderTypesList(orderTypes: OrderTypeKeys?): List<String> =
        when (orderTypes ?: OrderTypeKeys.ALL_ORDERS) {
            OrderTypeKeys.ONLINE -> listOf("Online")
            OrderTypeKeys.IN_STORE -> listOf("InStore")
            OrderTypeKeys.ALL_ORDERS -> listOf("Online", "InStore")
        }
}
