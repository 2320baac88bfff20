/*
 * Looks up the SKU ids for a color and product. It cleans the color number, asks the product
 * service, and maps the reply into a list of id strings.
 */
package com.evdarex.pro.data.product.repository

import com.evdarex.pro.data.product.datasource.network.ProductApiService
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ColorSkusMapper

import javax.inject.Inject

open class ColorSkusRepository @Inject constructor(
    private val productApiService: ProductApiService,
    private val colorSkusMapper: ColorSkusMapper
) {

    suspend fun getColorSkuIds(param: GetColorSkuIdsParams): List<String> {
        // Drops every character outside ASCII letters and digits, so "AB-12 3" is sent as "AB123".
        val colorNumber = param.colorNumber
            .replace(Regex("[^A-Za-z0-9]"), "")
        return colorSkusMapper.map(
            productApiService.getSkuIdsForColorAndProductId(
                colorNumber = colorNumber,
                productId = param.productId.value
            )
        )
    }

}
