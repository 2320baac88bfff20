package com.evdarex.productdetailpage.provider

import com.evdarex.base.ui.GetString
import com.evdarex.pro.data.product.entity.UnitOfMeasure
import com.evdarex.productdetailpage.R
import javax.inject.Inject

class QuantityUiModelTextProvider @Inject constructor(
    private val getString: GetString
) {

    /**
     * Get Unit Of Measure
     *
     * @param unitOfMeasure an Unit Of Measure
     * @return value of the measure category
     */
    fun getUnitOfMeasure(unitOfMeasure: UnitOfMeasure): String {
        // There is no else branch, so this when compiles only while every UnitOfMeasure value has
        // a case here.
        return when (unitOfMeasure) {
            UnitOfMeasure.QUART -> {
                getString(R.string.product_unit_of_measure_quart)
            }

            UnitOfMeasure.GALLON -> {
                getString(R.string.product_unit_of_measure_gallon)
            }

            UnitOfMeasure.EACH -> {
                getString(R.string.product_unit_of_measure_each)
            }

            UnitOfMeasure.POUND -> {
                getString(R.string.product_unit_of_measure_pound)
            }
        }
    }

    /**
     * Get No Price
     *
     * @return value of "no pricing"
     */
    fun getNoPrice(): String {
        return getString(R.string.product_no_pricing)
    }

    /**
     * Price Per Unit Of Measure
     *
     * @param price a price of the product
     * @param unitOfMeasureText a measure unit
     * @return value of "price / unit of measure"
     */
    fun getPricePerUnitOfMeasure(price: String, unitOfMeasureText: String): String {
        // Plain concatenation with no resource or locale formatting: "12.99" and "Gallon" give
        // "12.99 / Gallon".
        return "$price / $unitOfMeasureText"
    }
}
