/*
 * Carries the product name and its media list for the page's top section.
 */
package com.evdarex.productdetailpage.model

import com.evdarex.pro.data.product.entity.ProductMedia

data class TopSectionUiModel(
    val productName: String,
    val productImages: List<ProductMedia>
)
