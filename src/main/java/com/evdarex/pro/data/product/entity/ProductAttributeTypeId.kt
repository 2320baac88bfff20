/*
 * Wraps an attribute type's id string in its own type; equality compares the value.
 */
package com.evdarex.pro.data.product.entity

data class ProductAttributeTypeId(val value: String)
