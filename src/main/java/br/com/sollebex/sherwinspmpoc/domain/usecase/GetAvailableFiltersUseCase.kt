/*
 * Contract for producing the filter options as a Result.
 */
package br.com.sollebex.sherwinspmpoc.domain.usecase

import br.com.sollebex.sherwinspmpoc.domain.model.Filters

interface GetAvailableFiltersUseCase {
    suspend operator fun invoke(): Result<Filters>
}
