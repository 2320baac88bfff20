/*
 * One attribute kind with its candidate values and a selection priority.
 */
package com.evdarex.pro.data.product.entity

data class ProductAttribute(
    val id: ProductAttributeTypeId,
    val selectionPriority: Int,
    val type: ProductAttributeType,
    val values: List<AttributeValue>
)
