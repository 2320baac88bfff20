/*
 * Callback for a tapped product image, receiving the nullable thumbnail view and media list.
 */
package com.evdarex.baseOrder.view

import android.view.View
import com.evdarex.pro.data.product.datasource.network.dto.product.ProductMediaDto

interface BaseActivityProduct {
    fun onProductImageClicked(thumbnailView: View?, productMedias: List<ProductMediaDto>)
}
