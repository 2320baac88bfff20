/*
 * Draws a tappable cancel-circle icon inside a padded box, sends taps to the caller's onClick, and
 * shows an unbounded ripple driven by a remembered interaction source.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdarex.base.ui.R

/**
 * The icon's alpha when isEnabled is true, which draws it fully opaque.
 */
private const val DEFAULT_ICON_ALPHA = 1f

@Composable
fun ClearIconButton(isEnabled: Boolean = true, onClick: () -> Unit) {
    // Remembered so the same interaction source and its ripple state survive recomposition.
    val source = remember { MutableInteractionSource() }

    // Padding comes after clickable, so the 6dp margin around the icon is also part of the tap
    // area.
    Box(
        modifier = Modifier
            .clickable(
                interactionSource = source,
                indication = ripple(bounded = false),
                onClick = onClick
            )
            .padding(6.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_cancel_circle),
            contentDescription = stringResource(id = android.R.string.cancel),
            // A disabled button hides its icon completely
            alpha = if (!isEnabled) 0f else DEFAULT_ICON_ALPHA
        )
    }
}
