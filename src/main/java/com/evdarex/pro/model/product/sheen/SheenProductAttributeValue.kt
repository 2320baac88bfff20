/*
 * Pairs a product attribute value with its parsed sheen model so lists of them sort by that
 * model's ordering.
 */
package com.evdarex.pro.model.product.sheen

import com.evdarex.product.model.ProductAttributeValueDTO

class SheenProductAttributeValue(
    private val sheenType: SheenModel,
    val productAttributeValue: ProductAttributeValueDTO,
) : Comparable<SheenProductAttributeValue> {

    override fun compareTo(other: SheenProductAttributeValue): Int {
        return sheenType.compareTo(other.sheenType)
    }
}
