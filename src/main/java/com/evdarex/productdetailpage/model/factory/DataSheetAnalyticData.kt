/*
 * Tags a data sheet link with its product and sheet type for analytics.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.pro.data.product.entity.ProductId

data class DataSheetAnalyticData(
    val productId: ProductId,
    val dataSheetType: String
)
