/*
 * Holds the text and display flags for an option section label; only value and testTag have no
 * defaults.
 */
package com.evdarex.productdetailpage.view.options

import androidx.annotation.VisibleForTesting

data class OptionLabel(
    val value: String,
    val numberOfOptions: Int = 1,
    val isNumberOfOptionsDisplayed: Boolean = false,
    val hasHelperIconEnabled: Boolean = false,
    @VisibleForTesting
    val testTag: String,
)
