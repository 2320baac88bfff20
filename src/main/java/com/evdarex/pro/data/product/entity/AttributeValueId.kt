/*
 * Wraps a string id, and as a data class, two ids with equal strings are equal.
 */
package com.evdarex.pro.data.product.entity

data class AttributeValueId(val value: String) {
    companion object {
        val EMPTY = AttributeValueId("")
    }
}
