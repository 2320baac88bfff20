/*
 * Reacts to each focus change of a text field. It records whether the field has ever been focused
 * and whether it is focused now. On gaining focus it scrolls the field into view and calls
 * onFocus; on losing focus it calls onUnfocus.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope

/**
 * Handler for when the focus state of this text field changes.
 */
@OptIn(ExperimentalFoundationApi::class)
private class FocusChangeHandler(
    private val hasFocused: MutableState<Boolean>,
    private val isFocused: MutableState<Boolean>,
    private val intoViewRequester: BringIntoViewRequester,
    private val coroutineScope: CoroutineScope,
    private val onFocus: () -> Unit,
    private val onUnfocus: () -> Unit,
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        // Track focus
        hasFocused.value = focusState.isFocused || hasFocused.value
        // Unfocused states reported before the field was ever focused leave hasFocused false, so
        // they never trigger onUnfocus.
        val wantsToLoseFocus = !focusState.isFocused && hasFocused.value
        isFocused.value = focusState.isFocused
        when {
            focusState.isFocused -> {
                intoViewRequester.launch(coroutineScope)
                onFocus()
            }
            wantsToLoseFocus -> onUnfocus()
        }
    }
}
