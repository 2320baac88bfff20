/*
 * Contract for removing orders, with any failure reported through the returned Result.
 */
package br.com.sollebex.sherwinspmpoc.domain.usecase

interface RemoveOrdersUseCase {
    suspend operator fun invoke(): Result<Unit>
}
