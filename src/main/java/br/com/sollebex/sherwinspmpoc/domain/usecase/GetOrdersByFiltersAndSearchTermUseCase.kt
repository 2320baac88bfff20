/*
 * Contract for finding orders that match both filter strings and a search term.
 */
package br.com.sollebex.sherwinspmpoc.domain.usecase

import br.com.sollebex.sherwinspmpoc.domain.model.Order

interface GetOrdersByFiltersAndSearchTermUseCase {
    suspend operator fun invoke(filters: List<String>, searchTerm: String): Result<List<Order>>
}
