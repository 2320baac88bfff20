package com.evdarex.pro.data.product.datasource.network.dto.mapper

import com.evdarex.pro.data.product.datasource.network.dto.product.ColorSkuIdsResponse

import javax.inject.Inject

/**
 * Color Sku ids mapper
 */
class ColorSkusMapper @Inject constructor() {

    /**
     * Maps color sku ids.
     * @param skuResponse A [ColorSkuIdsResponse].
     * @return: A list of sku values.
     */
    fun map(skuResponse: ColorSkuIdsResponse): List<String> {
        // The SKUs are copied into a new mutable list in the same order. The caller owns this
        // list, not the response's, and an empty response gives an empty list.
        val listOfSkus = mutableListOf<String>()
        skuResponse.skuNumbers.forEach {
            listOfSkus.add(it)
        }
        return listOfSkus
    }
}
