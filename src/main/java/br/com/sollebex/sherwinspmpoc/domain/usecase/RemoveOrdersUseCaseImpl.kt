/*
 * Clears all orders through the repository and reports the outcome as a Result.
 */
package br.com.sollebex.sherwinspmpoc.domain.usecase

import br.com.sollebex.sherwinspmpoc.domain.repository.OrdersRepository

class RemoveOrdersUseCaseImpl(
    private val ordersRepository: OrdersRepository
) : RemoveOrdersUseCase {

    override suspend fun invoke(): Result<Unit> {
        return try {
            ordersRepository.clearAllOrders()
            // Success is returned only when clearAllOrders returns without throwing.
            Result.success(Unit)
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }
}
