/*
 * Holds the inputs for an autocomplete text field: the query, its styling and error state, and
 * label-value prediction pairs.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class AutoCompleteTextFieldArgs<T>(
    val query: String,
    val height: Dp = 55.dp,
    val keyboardOptions: KeyboardOptions,
    val isError: Boolean,
    val footerText: String,
    val predictions: List<Pair<String, T>>,
)
