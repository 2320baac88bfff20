/*
 * Holds a color choice's name, appearance, company and purchase-order details, all nullable,
 * mostly defaulting to null except isCustomColor, colorType and colorSelectionType; isValidUrl
 * checks whether swatchUrl is a usable web link.
 */
package com.evdarex.productdetailpage.viewModel

import android.util.Patterns
import com.evdarex.pro.data.product.datasource.network.dto.product.ProductColorType
import com.evdarex.pro.data.product.datasource.network.dto.product.PurchasedColorDetails
import com.evdarex.pro.data.product.entity.ColorSelectionType
import java.net.MalformedURLException
import java.net.URL

data class ColorSelection(
    val colorName: String? = null,
    val colorNumber: String? = null,
    val rgb: Int? = null,
    val swatchUrl: String? = null,
    val isCustomColor: Boolean? = false,
    val colorType: String? = ProductColorType.PALETTE.colorTypeString,
    val customColorText: String? = null,
    val companyName: String? = null,
    val companyCode: String? = null,

    val purchaseStoreNumber: String? = null,
    val purchaseSmis: String? = null,
    val purchaseOrdLine: String? = null,
    val poNumber: String? = null,
    val purchaseOrderNumber: String? = null,
    val orderDate: String? = null,
    val transactionNumber: String? = null,
    val colorSelectionType: ColorSelectionType? = ColorSelectionType.SW_COLOR,
    val purchasedColorDetails: PurchasedColorDetails? = null
) {
    fun isValidUrl(): Boolean {
        return swatchUrl?.let { url ->
            if (url.isEmpty()) return false
            try {
                val parsedUrl = URL(url)
                parsedUrl.protocol in listOf("http", "https") && Patterns.WEB_URL.matcher(
                    url
                ).matches()
            } catch (e: MalformedURLException) {
                false
            }
        } ?: false
    }
}
