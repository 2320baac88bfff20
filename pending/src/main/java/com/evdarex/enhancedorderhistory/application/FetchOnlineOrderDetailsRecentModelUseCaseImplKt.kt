package com.evdarex.enhancedorderhistory.application

import com.evdarex.baseOrder.model.PendingOrderItem
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.baseOrder.model.toPriceModel
import com.evdarex.orderhistory.data.LineItem
import com.evdarex.pro.data.product.entity.SkuDetail
import com.evdarex.pro.data.product.entity.findImage

/**
 * Prices come from the SKU's suggested list price, while quantity and color come from the order's
 * line item.
 */
fun SkuDetail.Available.toOnlinePendingItem(lineItem: LineItem): PendingOrderItem {
    val dataSheets = this.dataSheet.get()
    val baseNameText = baseName.toString()
    // Quantity is truncated to a whole number before pricing. For example, a quantity of 2.7
    // counts as 2, so a list price of 12.5 gives a total of 25.0.
    return PendingOrderItem(
        imagePath = findImage(productMedias)?.uiImageUrl.orEmpty(),
        name = name,
        productNumber = productId.value,
        departmentNumber = productNumber,
        skuNumber = skuNumber.value,
        totalPrice = price.suggestedListPrice * lineItem.qty.toDouble().toInt(),
        quantity = lineItem.qty.toDouble().toInt(),
        tdsPath = dataSheets.productDataSheets.orElse(""),
        sdsPath = dataSheets.safetyDataSheets.orElse(""),
        itlsPath = dataSheets.environmentalDataSheets.orElse(""),
        // An RGB value of 0 is treated as no color
        colorCode = lineItem.color?.rgb.takeIf { it != 0 },
        colorName = lineItem.color?.name,
        colorNumber = lineItem.color?.number,
        colorSwatch = "",
        isTintable = isTintable,
        isFavorite = false,
        budget = 0.0,
        baseNameText.isNotEmpty(),
        baseNameText,
        quantityUiModel = QuantityUiModel.RecentOrder(
            quantity = lineItem.qty.toDouble().toInt(),
            lineItem.salesNumber,
            quantityName = name,
            singlePrice = price.suggestedListPrice.toPriceModel().copy(""),
            priceInclTax = (price.suggestedListPrice * lineItem.qty.toDouble().toInt()).toPriceModel(),
        ),
    )
}
