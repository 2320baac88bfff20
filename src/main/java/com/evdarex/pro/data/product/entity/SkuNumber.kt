/*
 * Wraps a string value in its own type, with a shared EMPTY instance.
 */
package com.evdarex.pro.data.product.entity

data class SkuNumber(val value: String) {
    companion object {
        val EMPTY = SkuNumber("")
    }
}
