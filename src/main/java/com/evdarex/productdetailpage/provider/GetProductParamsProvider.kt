/*
 * Assembles the GetProductParams for a product load. The product line part number and selected SKU
 * id come from LoadProductParamsRegistry entries, and the store number comes from the current
 * product store; each becomes an empty string when absent.
 */
package com.evdarex.productdetailpage.provider

import com.evdarex.baseOrder.domain.ProductStoreProvider
import com.evdarex.pro.data.product.repository.GetProductParams
import com.evdarex.productdetailpage.registry.LoadProductParams
import com.evdarex.productdetailpage.registry.LoadProductParamsRegistry

import javax.inject.Inject

open class GetProductParamsProvider @Inject constructor(
    private val productStoreProvider: ProductStoreProvider,
    private val loadProductParamsRegistry: LoadProductParamsRegistry,
) {
    suspend fun provide(): GetProductParams {
        val productLinePartNumber = loadParamValue(LoadProductParams.ProductLinePartNumber)
        // A failed or empty store lookup yields null here, so the store number becomes empty
        // instead of throwing.
        val storeNumber = productStoreProvider.provide().getOrNull()?.storeNumber.orEmpty()
        val skuId = loadParamValue(LoadProductParams.SelectedSkuId)
        return GetProductParams(
            productLinePartNumber,
            storeNumber,
            skuId,
            false,
        )
    }

    private fun loadParamValue(param: LoadProductParams): String {
        return loadProductParamsRegistry.getEntryById(param.id)?.value.orEmpty()
    }

}
