/*
 * Models a SKU and checks whether it matches a selection of attribute value ids and attribute
 * types.
 */
package com.evdarex.pro.data.product.entity

data class Sku(val skuNumber: SkuNumber, val skuAttributes: List<SkuAttribute>, val isDefault: Boolean) {
    fun containsAll(
        attribute: List<AttributeValueId>,
        productAttributeType: List<ProductAttributeType>
    ): Boolean {
        val skuAttributesType = this.skuAttributes.map { it.type }
        val containsAttributeType = skuAttributesType.containsAll(productAttributeType)
        // Only the first value of each attribute is compared, and first() throws on an empty
        // values list.
        val attributeValues = skuAttributes.map { it.values.first().id }
        return attributeValues.containsAll(attribute) && containsAttributeType
    }
}
