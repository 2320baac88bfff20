/*
 * Shows a store-selection banner with a heading, a line of body text and an outlined button, and
 * only when the caller asks for it. SelectStoreNotice decides whether the banner appears and lays
 * it out, then passes the navigation lambda unchanged to SelectStoreButton as its click handler.
 * All colours and text styles come from PlusTheme, so these composables are meant to run inside a
 * PlusTheme scope, as the preview does.
 */
package com.evdarex.pro.registration.status

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.registration.R

/**
 * navigateToStoresTab defaults to a no-op, so a caller that omits it gets a button that does
 * nothing when tapped.
 */
@Composable
fun SelectStoreNotice(showNotice: Boolean, navigateToStoresTab: () -> Unit = {}) {
    // When showNotice is false nothing is emitted, so the banner takes up no space in the parent
    // layout.
    if (showNotice) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = PlusTheme.colors.secondary)
                .padding(top = 24.dp, start = 16.dp, bottom = 24.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.select_your_store_notice),
                style = PlusTheme.typography.h3.copy(color = PlusTheme.colors.onPrimary),
                modifier = Modifier.padding(bottom = 12.dp)
            )
            Text(
                text = stringResource(id = R.string.set_default_store),
                style = PlusTheme.typography.body1.copy(color = PlusTheme.colors.onPrimary),
                modifier = Modifier.padding(bottom = 12.dp)
            )
            SelectStoreButton(navigateToStoresTab)
        }
    }
}

@Composable
private fun SelectStoreButton(onClick: () -> Unit) {
    val contentPadding = PaddingValues(horizontal = 16.dp, vertical = 14.dp)
    // The transparent background, with onPrimary border and text, lets the secondary colour of the
    // surrounding Column show through the button.
    OutlinedButton(
        onClick = onClick,
        border = BorderStroke(1.5.dp, PlusTheme.colors.onPrimary),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
        contentPadding = contentPadding
    ) {
        Text(
            text = stringResource(id = R.string.select_your_store_btn),
            style = PlusTheme.typography.body1.copy(
                fontWeight = FontWeight.Medium,
                color = PlusTheme.colors.onPrimary
            )
        )
    }
}

@Composable
@Preview
fun SelectStoreNoticePreview() {
    PlusTheme {
        // Passing true makes the banner visible, and the click uses the default no-op handler.
        SelectStoreNotice(true)
    }
}
