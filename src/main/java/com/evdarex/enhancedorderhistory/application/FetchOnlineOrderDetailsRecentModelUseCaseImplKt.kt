/*
 * Maps an available SKU and its matching order line into a display item. Catalog data such as the
 * name, image, data-sheet links and list price is combined with the line's quantity and color.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.baseOrder.model.PendingOrderItem
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.baseOrder.model.toPriceModel
import com.evdarex.orderhistory.data.LineItem
import com.evdarex.pro.data.product.entity.SkuDetail
import com.evdarex.pro.data.product.entity.findImage

fun SkuDetail.Available.toOnlinePendingItem(lineItem: LineItem): PendingOrderItem {
    val dataSheets = this.dataSheet.get()
    // A missing base name becomes empty text, and an empty base name sets isBaseNamePresent to
    // false.
    val baseNameText = baseName.orElse("")
    return PendingOrderItem(
        thumbnailUrl = productMedias.findImage()?.uiImageUrl.orEmpty(),
        name = name,
        productId = productId.value,
        productNumber = productNumber,
        salesNumber = skuNumber.value,
        price = price.suggestedListPrice * lineItem.qty.toDouble().toInt(),
        quantity = lineItem.qty.toDouble().toInt(),
        pdsLink = dataSheets.productDataSheets.orElse(""),
        sdsLink = dataSheets.safetyDataSheets.orElse(""),
        edsLink = dataSheets.environmentalDataSheets.orElse(""),
        // An RGB value of 0 is treated as no color
        colorSwatchHex = lineItem.getColor()?.rgb.takeIf { it != 0 },
        colorName = lineItem.getColor()?.name,
        colorNumber = lineItem.getColor()?.number,
        colorImage = "",
        isTintable = isTintable,
        isBaseNamePresent = baseNameText.isNotEmpty(),
        skuBaseName = baseNameText,
        quantityModel = QuantityUiModel.RecentOrder(
            quantity = lineItem.qty.toDouble().toInt(),
            lineItem.salesNumber,
            name = name,
            pricePerSize = price.suggestedListPrice.toPriceModel().copy(""),
            price = (price.suggestedListPrice * lineItem.qty.toDouble().toInt()).toPriceModel(),
        ),
    )
}
