/*
 * Pairs a size amount and its unit with the SKU number it belongs to. As a data class, equality
 * covers all three fields, which the finder's distinct() step relies on; from() copies the amount
 * and unit out of a size attribute value.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.pro.data.product.entity.AttributeValue
import com.evdarex.pro.data.product.entity.SkuNumber
import com.evdarex.pro.data.product.entity.UnitOfMeasure

data class UnitOfMeasureFinderResult(
    val units: Double,
    val unitOfMeasure: UnitOfMeasure,
    val sku: SkuNumber,
) {
    companion object {
        fun from(
            selectedSkuNumber: SkuNumber,
            attribute: AttributeValue.SizeAttributeValue
        ) = UnitOfMeasureFinderResult(
            units = attribute.units,
            unitOfMeasure = attribute.unitOfMeasure,
            sku = selectedSkuNumber
        )
    }

}
