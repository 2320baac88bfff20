/*
 * Links each color type to its string form; two forms contain spaces.
 */
package com.evdarex.pro.data.product.datasource.network.dto.product

internal enum class ProductColorType(val colorTypeString: String) {
    PALETTE("palette"),
    CUSTOM_MANUAL("custom manual"),
    COMPETITIVE("competitive"),
    CUSTOM_MATCH("custom match"),
    CUSTOM("custom"),
}
