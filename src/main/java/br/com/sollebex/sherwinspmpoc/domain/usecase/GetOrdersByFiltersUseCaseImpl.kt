package br.com.sollebex.sherwinspmpoc.domain.usecase

import br.com.sollebex.sherwinspmpoc.domain.model.Order
import br.com.sollebex.sherwinspmpoc.domain.repository.OrdersRepository

class GetOrdersByFiltersUseCaseImpl(
    private val ordersRepository: OrdersRepository
) : GetOrdersByFiltersUseCase {

    override suspend fun invoke(filters: List<String>): Result<List<Order>> {
        return try {
            val orders = filters.run {
                val orderType = OrderTypeKeys.entries.firstOrNull { filters.contains(it.name) }
                val dateRange = DateRangeKeys.entries.firstOrNull { filters.contains(it.name) }
                if (dateRange == null) {
                    // With no date range, the year is required here, unlike the search
                    // variant.
                    ordersRepository.getOrderByFilters(
                        orderType = orderType,
                        dateRange = null,
                        year = filters.filter {
                            // Exactly one non-type filter must remain. None or several throws from
                            // single(), and a non-number throws from toInt(). Example:
                            // ["IN_STORE", "2023"] gives the year 2023.
                            it != orderType?.name
                        }.single().toInt()
                    ).getOrNull()
                } else
                    ordersRepository.getOrderByFilters(
                        orderType = orderType,
                        dateRange = dateRange,
                        year = null,
                    ).getOrNull()
            }
            // Repository failures turn into an empty list rather than a failure.
            Result.success(orders ?: emptyList())
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }
}
