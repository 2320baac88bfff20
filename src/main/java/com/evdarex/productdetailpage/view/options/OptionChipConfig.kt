/*
 * Groups option chip constants in a companion object: a one-line text limit, a 1.5 divider and
 * 0.375 sp letter spacing.
 */
package com.evdarex.productdetailpage.view.options

import androidx.compose.ui.unit.sp

internal interface OptionChipConfig {
    companion object {
        internal const val MAX_LINES = 1
        internal const val SCREEN_DIVIDER = 1.5f
        internal val LETTER_SPACING = 0.375.sp
    }
}
