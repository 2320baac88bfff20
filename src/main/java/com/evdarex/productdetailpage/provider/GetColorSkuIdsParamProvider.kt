/*
 * Builds the GetColorSkuIdsParams for a color selection. provide loads the current product from
 * ProductRepository using params from GetProductParamsProvider, takes the product ID from that
 * product and the color number from the selection, and suspends while the repository call runs.
 */
package com.evdarex.productdetailpage.provider

import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.repository.GetColorSkuIdsParams
import com.evdarex.pro.data.product.repository.ProductRepository
import com.evdarex.productdetailpage.viewModel.ColorSelection
import javax.inject.Inject

open class GetColorSkuIdsParamProvider @Inject constructor(
    private val productIdProvider: ProductIdProvider,
    private val colorNumberProvider: ColorNumberProvider,
    private val productRepository: ProductRepository,
    private val getProductParamsProvider: GetProductParamsProvider,
) {

    suspend fun provide(colorSelection: ColorSelection): GetColorSkuIdsParams {
        val getProductParams = getProductParamsProvider.provide()
        val product: Product = productRepository.getProduct(getProductParams)
        val colorNumber = colorNumberProvider.provide(colorSelection)
        val productId = productIdProvider.provide(product)
        // A missing color number is passed on as an empty string rather than null.
        return GetColorSkuIdsParams(colorNumber ?: "", productId)
    }
}
