/*
 * Holds the one-line limit and 1 sp letter spacing that OptionSectionLabel applies.
 */
package com.evdarex.productdetailpage.view.options

import androidx.compose.ui.unit.sp

internal interface OptionSectionLabelConfig {
    companion object {
        internal const val MAX_LINES = 1
        internal val LETTER_SPACING = 1.0f.sp
    }
}
