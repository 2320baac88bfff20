/*
 * Pairs fetched sku details with the product's skus.
 */
package com.evdarex.productdetailpage.usecase

import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.pro.data.product.entity.SkuDetail

data class LoadDetailsResult(
    val details: List<SkuDetail>,
    val availableSkus: List<Sku>
) {
    /**
     * Existing details stay first and equal entries are dropped, so [A, B] plus [B, C] gives [A,
     * B, C].
     */
    fun appendToLoadProductResult(loadProductResult: LoadProductResult) =
        loadProductResult.copy(details = (loadProductResult.details + details).distinct())
}
