/*
 * Loads every stored order from the repository and wraps the list in a Result.
 */
package br.com.sollebex.sherwinspmpoc.domain.usecase

import br.com.sollebex.sherwinspmpoc.domain.model.Order
import br.com.sollebex.sherwinspmpoc.domain.repository.OrdersRepository

class GetSavedOrdersUseCaseImpl(
    private val ordersRepository: OrdersRepository
) : GetSavedOrdersUseCase {
    override suspend fun invoke(): Result<List<Order>> {
        return try {
            val orderList = ordersRepository.getAll().getOrNull()
            // A null or failed repository result becomes an empty list, so only a thrown exception
            // reaches the failure branch.
            Result.success(orderList ?: emptyList())
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }
}
