/*
 * Models a product's attribute values as a sealed hierarchy, each keyed by an AttributeValueId.
 * SkuAttributeValue holds only the id, and every other case goes through the nested
 * AttributeValueDisplay, which adds a display string. Because both levels are sealed, a when over
 * them can be exhaustive.
 */
package com.evdarex.pro.data.product.entity

import java.util.Optional

sealed class AttributeValue(open val id: AttributeValueId) {
    data class SkuAttributeValue(override val id: AttributeValueId) : AttributeValue(id)

    data class BaseAttributeValue(
        override val id: AttributeValueId,
        override val valueDisplay: String,
        val swatchUrl: Optional<String>
    ) : AttributeValueDisplay(id, valueDisplay)

    /**
     * units is a Double, and filterBy rounds it to the nearest Int before comparing, so 2.4
     * matches 2 and 2.5 matches 3.
     */
    data class SizeAttributeValue(
        override val id: AttributeValueId,
        override val valueDisplay: String,
        val units: Double,
        val unitOfMeasure: UnitOfMeasure
    ) : AttributeValueDisplay(id, valueDisplay)

    data class ContainerTypeAttributeValue(
        override val id: AttributeValueId,
        override val valueDisplay: String
    ) : AttributeValueDisplay(id, valueDisplay)

    data class OtherTypeAttributeValue(
        override val id: AttributeValueId,
        override val valueDisplay: String
    ) : AttributeValueDisplay(id, valueDisplay)

    data class ProductNumberAttributeValue(
        override val id: AttributeValueId,
        override val valueDisplay: String
    ) : AttributeValueDisplay(id, valueDisplay)

    data class SheenAttributeValue(
        override val id: AttributeValueId,
        override val valueDisplay: String
    ) : AttributeValueDisplay(id, valueDisplay)

    sealed class AttributeValueDisplay(
        override val id: AttributeValueId,
        open val valueDisplay: String
    ) : AttributeValue(id)
}
