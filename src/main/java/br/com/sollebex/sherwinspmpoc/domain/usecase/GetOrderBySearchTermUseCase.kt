/*
 * Contract for searching orders by a free-text term.
 */
package br.com.sollebex.sherwinspmpoc.domain.usecase

import br.com.sollebex.sherwinspmpoc.domain.model.Order

interface GetOrderBySearchTermUseCase {
    suspend operator fun invoke(searchTerm: String): Result<List<Order>>
}
