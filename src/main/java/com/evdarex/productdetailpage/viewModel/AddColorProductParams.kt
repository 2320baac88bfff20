/*
 * Bundles a product ID and a selected SKU number into one immutable value.
 */
package com.evdarex.productdetailpage.viewModel

import com.evdarex.pro.data.product.entity.ProductId
import com.evdarex.pro.data.product.entity.SkuNumber

data class AddColorProductParams(
    val productId: ProductId,
    val selectedSku: SkuNumber,
)
