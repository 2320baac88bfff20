/*
 * Contract for saving one order, with the outcome reported as a Result of Unit.
 */
package br.com.sollebex.sherwinspmpoc.domain.usecase

import br.com.sollebex.sherwinspmpoc.domain.model.Order

interface SaveOrderUseCase {
    suspend operator fun invoke(order: Order): Result<Unit>
}
