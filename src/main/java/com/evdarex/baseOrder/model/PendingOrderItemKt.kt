@file:JvmName("PendingOrderItemKt")

package com.evdarex.baseOrder.model

import com.evdarex.pro.data.product.datasource.network.dto.product.PurchasedColorDetails
import com.evdarex.pro.data.product.entity.CartColorDetailParams
import com.evdarex.pro.data.product.entity.ColorSelectionType

/**
 * The local colorNumber shadows the property. this.colorNumber keeps the prefix for colorNumber and
 * number, while colorNumberOnly gets the stripped form, e.g. "SW6258" becomes "6258". Null stays null.
 */
fun PendingOrderItem.toCartColorDetailParams() : CartColorDetailParams{
    // Color number without the "SW" prefix
    val colorNumber = colorNumber?.replace(PendingOrderItem.SW_COLOR_PREFIX,"")
    return CartColorDetailParams(
        colorNumber = this.colorNumber,
        colorName = this.colorName,
        colorSelectionType = ColorSelectionType.PURCHASED,
        purchasedColorDetails = PurchasedColorDetails(
            colorName = this.colorName,
            number = this.colorNumber,
            rgb = this.colorSwatchHex,
            colorNumberOnly = colorNumber,
            salesNumber = salesNumber
        )
    )
}
