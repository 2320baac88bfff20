/*
 * Describes the trailing slot of a text field through flags. invoke returns a composable that
 * shows, in order, the extra content, a clear icon, a mask toggle and an error icon, each only
 * when its condition holds. Default has every flag off and no extra content.
 */
package com.evdarex.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Container of [TextField] trailing icons.
 */
data class TrailingIcons(
    val isClearable: Boolean = false,
    val isMaskable: Boolean = false,
    val extraContent: @Composable (() -> Unit)? = null,
) {

    operator fun invoke(
        isFocused: Boolean,
        text: String,
        onTextChange: (String) -> Unit = {},
        isMasked: MutableState<Boolean> = mutableStateOf(false),
        isError: Boolean,
    ): @Composable () -> Unit = {
        val trailingIcons = mutableListOf<@Composable () -> Unit>()

        extraContent?.let(trailingIcons::add)

        if (isClearable && isFocused && text.isNotEmpty()) {
            // Clearing sends an empty string through onTextChange, so the caller's state sets the
            // new text.
            trailingIcons += { ClearTextIcon(onClearAction = { onTextChange("") }) }
        }

        if (isMaskable && isFocused) {
            trailingIcons += {
                MaskPasswordIcon(
                    isUnmasked = isMasked.value.not(),
                    onEyeIconClicked = { isMasked.value = isMasked.value.not() },
                )
            }
        }

        if (isError) {
            trailingIcons += { ErrorIcon() }
        }

        trailingIcons.forEachIndexed { index, icon ->
            icon()
            // Dividers go only between icons: three icons give two dividers, with none after the
            // last.
            if (index + 1 < trailingIcons.size) {
                VerticalDivider()
            }
        }
    }

    companion object {

        val Default = TrailingIcons()
    }
}
