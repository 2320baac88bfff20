package com.evdarex.baseOrder.view.quantity

import androidx.compose.ui.unit.dp

/**
 * Sizes shared by the quantity selectors: the square plus and minus buttons and the number field
 * between them are QUANTITY_SELECTOR_HEIGHT on each side, and the size dropdown beside them has
 * the same height. The product image of a quantity row is QUANTITY_PRODUCT_IMAGE_WIDTH by
 * QUANTITY_PRODUCT_IMAGE_HEIGHT.
 */
object QuantityConfig {
    val QUANTITY_SELECTOR_HEIGHT = 48.dp
    val QUANTITY_PRODUCT_IMAGE_HEIGHT = 72.dp
    val QUANTITY_PRODUCT_IMAGE_WIDTH = 64.dp
}
