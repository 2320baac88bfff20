/*
 * Saves a batch of orders with one insertOrders call on the repository. An empty list is turned
 * down before the repository is touched, and any exception from the insert becomes a failed
 * Result.
 */
package br.com.sollebex.sherwinspmpoc.domain.usecase

import br.com.sollebex.sherwinspmpoc.domain.model.Order
import br.com.sollebex.sherwinspmpoc.domain.repository.OrdersRepository

class SaveOrdersUseCaseImpl(
    private val ordersRepository: OrdersRepository
) : SaveOrdersUseCase {

    override suspend operator fun invoke(orders: List<Order>): Result<Unit> {
        if (orders.isEmpty())
            return Result.failure(Exception("Empty list"))

        return try {
            ordersRepository.insertOrders(orders)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
