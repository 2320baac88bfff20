/*
 * Classifies products as tintable, non-tintable or of unknown type.
 */
package com.evdarex.legacy.product.entity.product

enum class ProductType {
    TINTABLE, NON_TINTABLE, UNKNOWN
}
