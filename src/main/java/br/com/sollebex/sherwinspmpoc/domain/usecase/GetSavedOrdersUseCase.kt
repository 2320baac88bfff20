/*
 * Contract for loading saved orders, with any failure reported through the Result.
 */
package br.com.sollebex.sherwinspmpoc.domain.usecase

import br.com.sollebex.sherwinspmpoc.domain.model.Order

interface GetSavedOrdersUseCase {
    suspend operator fun invoke(): Result<List<Order>>
}
