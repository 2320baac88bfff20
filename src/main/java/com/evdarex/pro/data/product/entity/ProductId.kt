/*
 * Wraps a product's id string in its own type; equality compares the value.
 */
package com.evdarex.pro.data.product.entity

data class ProductId(val value: String)
