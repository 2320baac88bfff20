/*
 * Orders sheen attribute values by pairing each with a SheenModel built from its dashed display
 * text, lowercased in the root locale. The pairs are sorted by their natural order and then
 * unwrapped back to the original values, returned as a new list.
 */
package com.evdarex.pro.model.product.sheen

import com.evdarex.product.model.ProductAttributeValueDTO
import java.util.Locale
import javax.inject.Inject

class ProductAttributeUpdater @Inject constructor(private val sheenModelFactory: SheenModelFactory) {

    fun getSortedSheenAttributes(attributes: List<ProductAttributeValueDTO>): List<ProductAttributeValueDTO> {

        return attributes.map {
            val sheenString = it.attributeDashedValueDisplay.lowercase(Locale.ROOT)
            val sheenModel = sheenModelFactory.create(sheenString)
            SheenProductAttributeValue(sheenModel, it)
        }.sorted().map {
            val productAttributeValue = it.productAttributeValue
            productAttributeValue
        }
    }
}
