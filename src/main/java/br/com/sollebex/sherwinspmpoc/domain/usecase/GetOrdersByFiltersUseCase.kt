/*
 * Contract for fetching orders from filter strings, with the outcome wrapped in a Result.
 */
package br.com.sollebex.sherwinspmpoc.domain.usecase

import br.com.sollebex.sherwinspmpoc.domain.model.Order

interface GetOrdersByFiltersUseCase {
    suspend operator fun invoke(filters: List<String>): Result<List<Order>>
}
