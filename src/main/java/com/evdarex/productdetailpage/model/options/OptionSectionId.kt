/*
 * Identifies an option section by its product attribute type alone.
 */
package com.evdarex.productdetailpage.model.options

import com.evdarex.pro.data.product.entity.ProductAttributeType

data class OptionSectionId(
    val type: ProductAttributeType,
)
