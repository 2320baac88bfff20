/*
 * Turns filter strings and a search term into one repository query and wraps the orders in a
 * Result. The first order-type key and the first date-range key found in the filters choose the
 * query. With a date range, no year is sent; otherwise a leftover filter is read as the year. The
 * search term is upper-cased before the query.
 */
package br.com.sollebex.sherwinspmpoc.domain.usecase

import br.com.sollebex.sherwinspmpoc.domain.model.Order
import br.com.sollebex.sherwinspmpoc.domain.repository.OrdersRepository

class GetOrdersByFiltersAndSearchTermUseCaseImpl(
    private val ordersRepository: OrdersRepository
) : GetOrdersByFiltersAndSearchTermUseCase {

    override suspend fun invoke(
        filters: List<String>,
        searchTerm: String
    ): Result<List<Order>> {
        return try {
            val orderType = OrderTypeKeys.entries.firstOrNull { filters.contains(it.name) }
            val dateRange = DateRangeKeys.entries.firstOrNull { filters.contains(it.name) }

            // With no date key, ["ONLINE", "2023"] gives year 2023 and ["ONLINE"] gives a null
            // year; two leftover values make single() throw, which ends in a failure.
            val orders = if (dateRange == null) {
                // Without a date range, the only filter left besides the order type is the year
                val maxNumOfDays = filters.filter { it != orderType?.name }
                    .takeIf { it.isNotEmpty() }?.single()?.toInt()
                ordersRepository.getOrdersByFiltersAndSearchTerm(
                    orderType,
                    null,
                    year = maxNumOfDays,
                    searchTerm = searchTerm.uppercase()
                ).getOrNull()
            } else
                ordersRepository.getOrdersByFiltersAndSearchTerm(
                    orderType,
                    dateRange,
                    year = null,
                    searchTerm = searchTerm.uppercase()
                ).getOrNull()
            Result.success(orders ?: emptyList())
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }
}
