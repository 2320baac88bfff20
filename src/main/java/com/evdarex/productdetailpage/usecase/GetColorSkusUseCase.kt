/*
 * Turns a color selection into repository parameters through the param provider. It fetches the
 * matching sku ids from the color skus repository and wraps them in a ColorSkuIdsResult inside a
 * Result.
 */
package com.evdarex.productdetailpage.usecase

import com.evdarex.pro.data.product.repository.ColorSkusRepository
import com.evdarex.productdetailpage.provider.GetColorSkuIdsParamProvider
import com.evdarex.productdetailpage.viewModel.ColorSelection
import javax.inject.Inject

class GetColorSkusUseCase @Inject constructor(
    private val colorSkusRepository: ColorSkusRepository,
    private val getColorSkuIdsParamProvider: GetColorSkuIdsParamProvider
) {

    /**
     * An exception from either the param provider or the repository becomes Result.failure and is
     * not logged.
     */
    suspend fun execute(colorSelection: ColorSelection): Result<ColorSkuIdsResult> {
        return try {
            Result.success(
                ColorSkuIdsResult(
                    skus = colorSkusRepository.getColorSkuIds(
                        getColorSkuIdsParamProvider.provide(colorSelection)
                    )
                )
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
