/*
 * Suspending, invokable contract for saving a batch of orders, with the outcome reported as a
 * Result.
 */
package br.com.sollebex.sherwinspmpoc.domain.usecase

import br.com.sollebex.sherwinspmpoc.domain.model.Order

interface SaveOrdersUseCase {

    suspend operator fun invoke(orders: List<Order>): Result<Unit>
}
