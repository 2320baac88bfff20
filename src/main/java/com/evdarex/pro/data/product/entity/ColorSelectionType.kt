/*
 * Lists three ways a color can be chosen, each with a fixed string label.
 */
package com.evdarex.pro.data.product.entity

enum class ColorSelectionType(val value: String) {
    SW_COLOR("SW Color"),
    CUSTOM("Custom Color"),
    PURCHASED("Purchased Color")
}
