/*
 * Runs an order search with the term uppercased.
 */
package br.com.sollebex.sherwinspmpoc.domain.usecase

import br.com.sollebex.sherwinspmpoc.domain.model.Order
import br.com.sollebex.sherwinspmpoc.domain.repository.OrdersRepository

class GetOrderBySearchTermUseCaseImpl(
    private val ordersRepository: OrdersRepository
) : GetOrderBySearchTermUseCase {
    override suspend fun invoke(searchTerm: String): Result<List<Order>> {
        return try {
            // A failed repository result is turned into an empty success. Only exceptions thrown
            // during the call reach Result.failure.
            val orderResult =
                ordersRepository.getOrderBySearchTerm(searchTerm.uppercase()).getOrNull()
                    ?: listOf()

            Result.success(orderResult)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
