/*
 * Maps a Product to the page's top section, copying only its display name and media list from
 * productData.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.pro.data.product.entity.Product
import com.evdarex.productdetailpage.model.TopSectionUiModel
import javax.inject.Inject

class TopSectionUiModelFactory @Inject constructor() {
    fun create(product: Product): TopSectionUiModel {
        return TopSectionUiModel(
            productName = product.productData.displayName,
            productImages = product.productData.media
        )
    }
}
