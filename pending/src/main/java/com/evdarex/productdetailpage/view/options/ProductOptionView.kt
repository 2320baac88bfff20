package com.evdarex.productdetailpage.view.options

import androidx.compose.ui.unit.sp

/**
 * Product option text is held to one line with 0.23 sp letter spacing.
 */
internal interface ProductOptionView {
    companion object {
        internal const val MAX_LINES = 1
        internal val LETTER_SPACING = 0.23.sp
    }
}
