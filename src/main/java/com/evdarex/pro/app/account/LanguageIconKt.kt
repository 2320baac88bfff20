/*
 * Draws a globe icon button for language selection that forwards clicks to the caller, plus a
 * themed preview.
 */
package com.evdarex.pro.app.account

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.R

/**
 * Language selector icon button.
 *
 * @param onClick Invoked when the button is clicked.
 */
@Composable
fun LanguageIconButton(onClick: () -> Unit = {}) {
    // UI tests locate the button by this fixed tag.
    IconButton(
        onClick = onClick,
        modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/languageIconButton")
    ) {
        // With a null contentDescription, accessibility services get no label from the icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_globe),
            contentDescription = null
        )
    }
}

@Preview
@Composable
fun LanguageIconButtonPreview() {
    PlusTheme {
        LanguageIconButton()
    }
}
