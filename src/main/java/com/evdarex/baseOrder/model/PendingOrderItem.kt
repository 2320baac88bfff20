/*
 * Holds one pending-order line item as immutable data, with a default for every field so callers
 * set only what they have. Color fields stay null when the item has no color, and the cart color
 * conversion strips the SW prefix from colorNumber.
 */
package com.evdarex.baseOrder.model

import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.pro.data.product.datasource.network.dto.product.ProductMediaDto

data class PendingOrderItem(
    val thumbnailUrl: String = "",
    val name: String = "",
    val productId: String = "",
    val productNumber: String = "",
    val salesNumber: String = "",
    val price: Double = 0.0,
    val quantity: Int = 0,
    val pdsLink: String = "",
    val sdsLink: String = "",
    val edsLink: String = "",
    val colorSwatchHex: Int? = null,
    val colorName: String? = null,
    val colorNumber: String? = null,
    val colorImage: String? = null,
    val isTintable: Boolean = false,
    val isCustomColor: Boolean = false,
    val couponValue: Double = 0.0,
    val isBaseNamePresent: Boolean = false,
    val skuBaseName: String = "",
    val mediaDTOS : List<ProductMediaDto> = emptyList(),
    val isAddToCartEnabled: Boolean = false,
    val isAddToCartLoading: Boolean = false,
    val quantityModel: QuantityUiModel.RecentOrder? = null
){
    companion object{
        /**
         * The conversion removes this with replace, so "SW6258" becomes "6258".
         */
        const val SW_COLOR_PREFIX = "SW"
    }
}
