/*
 * Turns raw price numbers into PriceModel values that pair a numeric value with display text and a
 * sale flag derived from the price type code. Totals multiply the unit price by quantity. Per-size
 * prices add unit-of-measure wording through the text provider when a unit is present. The
 * no-price variants use the provider's placeholder text with zero values and are never on sale.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.baseOrder.model.PriceModel
import com.evdarex.baseOrder.utils.PriceUtils
import com.evdarex.baseOrder.utils.getFormattedPrice
import com.evdarex.pro.data.product.entity.UnitOfMeasure
import com.evdarex.productdetailpage.provider.QuantityUiModelTextProvider
import java.util.Optional
import javax.inject.Inject

class PriceModelFactory @Inject constructor(private val textProvider: QuantityUiModelTextProvider) {

    /**
     * Value and text both use priceValue times quantity, so 12.5 and 3 give 37.5. isOnSale comes
     * from PriceUtils applied to the type code.
     */
    fun createPrice(priceValue: Double, quantity: Int, priceTypeCodes: Double): PriceModel {
        return PriceModel(
            textValue = getFormattedPriceTimesQuantity(priceValue, quantity),
            value = (priceValue * quantity),
            priceTypeCodes = priceTypeCodes,
            isOnSale = PriceUtils.isOnSale(priceTypeCodes)
        )
    }

    fun createPricePerSize(priceValue: Double, unitOfMeasure: Optional<UnitOfMeasure>, priceTypeCodes: Double): PriceModel {
        val textValue =  getTextValueForPricePerSize(getFormattedPrice(priceValue), unitOfMeasure)
        return PriceModel(
            textValue = textValue,
            value = priceValue,
            priceTypeCodes = priceTypeCodes,
            isOnSale = PriceUtils.isOnSale(priceTypeCodes)
        )
    }

    fun createNoPrice(): PriceModel {
        return PriceModel(
            textValue = textProvider.getNoPrice(),
            value = 0.0,
            priceTypeCodes = 0.0,
            isOnSale = false
        )
    }

    fun createNoPricePerSize(unitOfMeasure: Optional<UnitOfMeasure>): PriceModel {
        // createNoPrice is called only for its placeholder text, so a missing per-size price gets
        // the same unit wording as a priced one.
        val textValue = getTextValueForPricePerSize(createNoPrice().textValue, unitOfMeasure)
        return PriceModel(
            textValue = textValue,
            value = 0.0,
            priceTypeCodes = 0.0,
            isOnSale = false
        )
    }

    private fun getFormattedPriceTimesQuantity(priceValue: Double, quantity: Int) = getFormattedPrice(priceValue * quantity)

    /**
     * When no unit is present, the price text is returned unchanged.
     */
    private fun getTextValueForPricePerSize(price: String, unitOfMeasure: Optional<UnitOfMeasure>): String {
        var textValue = price
        if (unitOfMeasure.isPresent) {
            textValue = textProvider.getPricePerUnitOfMeasure(textValue,
                textProvider.getUnitOfMeasure(unitOfMeasure.get())
            )
        }
        return textValue
    }
}
