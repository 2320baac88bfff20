/*
 * Builds the single-quantity UI model for a product page from its quantity, availability, pricing
 * and SKU details. The injected message picker decides the shape of the result: when it returns a
 * message, a full model with link, prices, SKU, unit of measure and fee flag is built; when it
 * returns none, an empty model holding only the quantity and price is built.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.baseOrder.model.PriceModel
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.baseOrder.model.quantity.QuantityUnitOfMeasure
import com.evdarex.pro.data.product.entity.InventoryAvailability
import com.evdarex.pro.data.product.entity.SkuNumber
import java.util.Optional
import javax.inject.Inject

class SingleQuantityUiModelFactory @Inject constructor(private val inventoryAvailabilityMessagePicker: InventoryAvailabilityMessagePicker) {
    fun create(
        givenQuantity: Int,
        inventoryAvailability: Optional<InventoryAvailability>,
        skuNumber: SkuNumber,
        quantityUnitOfMeasure: Optional<QuantityUnitOfMeasure>,
        urlLink: Optional<String>,
        price: PriceModel,
        pricePerSize: PriceModel,
        hasPaintCareFee: Boolean?
    ): QuantityUiModel.Single {
        // The availability Optional is unwrapped with get(), so callers must pass a present value
        // or the call throws before any model is built.
        val inventoryAvailabilityMessage = inventoryAvailabilityMessagePicker.pickMessage(givenQuantity, inventoryAvailability.get())
        val quantityUiModel: QuantityUiModel.Single
        if (inventoryAvailabilityMessage.isPresent) {
            val message = inventoryAvailabilityMessage.get()
            quantityUiModel = QuantityUiModel.create(
                givenQuantity,
                urlLink,
                message,
                price,
                pricePerSize,
                skuNumber,
                quantityUnitOfMeasure,
                hasPaintCareFee
            )
        } else {
            // With no availability message, the URL, SKU, unit of measure, per-size price and fee
            // flag are all dropped.
            quantityUiModel = QuantityUiModel.createEmpty(
                givenQuantity, price
            )
        }
        return quantityUiModel
    }
}
