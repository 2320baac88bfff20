/*
 * Identifies one selectable value within a product attribute, carrying its attribute id, type,
 * value id and an integer selection priority.
 */
package com.evdarex.productdetailpage.model.options

import com.evdarex.pro.data.product.entity.AttributeValueId
import com.evdarex.pro.data.product.entity.ProductAttributeType
import com.evdarex.pro.data.product.entity.ProductAttributeTypeId

data class OptionSelectionParams(
    val attributeId: ProductAttributeTypeId,
    val type: ProductAttributeType,
    val valueId: AttributeValueId,
    val selectionPriority: Int
)
