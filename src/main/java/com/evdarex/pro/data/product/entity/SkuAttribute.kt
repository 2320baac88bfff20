/*
 * SKU attribute whose type is reassignable while id and values stay fixed.
 */
package com.evdarex.pro.data.product.entity

data class SkuAttribute(val id: ProductAttributeTypeId,var type: ProductAttributeType, val values: List<AttributeValue>)
