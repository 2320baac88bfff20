/*
 * Draws a full-width search field for an autocomplete query, taking its text, footer, error flag
 * and keyboard options from args. Typed text goes out through onQueryChanged and focus changes
 * through onFocusEvent, so the caller owns the query state.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent

/**
 * The opt-in covers the experimental BringIntoViewRequester parameter.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> QuerySearchField(
    args: AutoCompleteTextFieldArgs<T>,
    onQueryChanged: (String) -> Unit,
    bringIntoViewRequester: BringIntoViewRequester,
    onFocusEvent: (FocusState) -> Unit,
    isFooterEnabled: Boolean
) {
    // Inside apply, keyboardOptions resolves to args.keyboardOptions. The field always gets the
    // clear icon, whatever args holds.
    args.apply {
        // The shown text is always args.query, not what was typed, so typing appears only once the
        // caller stores the new value in args.
        PlusTextField(
            text = args.query,
            footerText = args.footerText,
            trailingIcons = TrailingIcons(true),
            isError = args.isError,
            keyboardOptions = keyboardOptions,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusEvent(onFocusEvent),
            isFooterEnabled = isFooterEnabled,
            onTextChange = onQueryChanged,
            bringIntoViewRequester = bringIntoViewRequester
        )
    }
}
