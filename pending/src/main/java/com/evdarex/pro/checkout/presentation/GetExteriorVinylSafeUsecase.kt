/*
 * Checks the cart's products one at a time and reports whether at least one is vinyl safe while
 * the color provider also answers true.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.pro.checkout.domain.HasProductColorProvider
import com.evdarex.pro.data.product.repository.ProductRepository
import javax.inject.Inject

class GetExteriorVinylSafeUsecase @Inject constructor(
    private val getProductParamsProvider: GetProductParamsProvider,
    private val repository: ProductRepository,
    private val hasProductColorProvider: HasProductColorProvider
) {
    /**
     * An empty cart yields success(false); any exception from the providers or the repository
     * becomes a failure instead of propagating, and the flag never resets once set.
     */
    suspend fun execute(): Result<Boolean> = try {
        var isValid = false
        val cartParams = getProductParamsProvider.getCartProductParams()
        for (params in cartParams) {
            val product = repository.getProduct(params)
            val productHasColor = hasProductColorProvider.hasProductColor()
            if (product.isVinylSafe && productHasColor) {
                isValid = true
            }
        }
        Result.success(isValid)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
