/*
 * Saves one order by choosing the repository insert that matches its subtype. Any thrown
 * exception, or a subtype with no matching branch, comes back as a failed Result instead of
 * escaping the call.
 */
package br.com.sollebex.sherwinspmpoc.domain.usecase

import br.com.sollebex.sherwinspmpoc.domain.model.Order
import br.com.sollebex.sherwinspmpoc.domain.repository.OrdersRepository

class SaveOrderUseCaseImpl(
    private val ordersRepository: OrdersRepository
) : SaveOrderUseCase {

    override suspend operator fun invoke(order: Order): Result<Unit> {
        try {
            // The else branch returns from invoke at once, so the success return below is never
            // reached for it.
            when (order) {
                is Order.OnlineOrder -> ordersRepository.insertOnlineOrder(order)
                is Order.InStoreOrder -> ordersRepository.insertInStoreOrder(order)
                else -> return Result.failure(InsertOrderException("Order Type is invalid"))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
        return Result.success(Unit)

    }
}
