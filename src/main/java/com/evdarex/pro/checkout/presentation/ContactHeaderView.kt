/*
 * Draws the checkout contact section header as one full-width row, with the uppercased contact
 * title on the left and an edit button on the right, styled by PlusTheme. bindContactHeaderView
 * lets view-based screens host this header by setting it as a ComposeView's content. The preview
 * renders the header with a click handler that does nothing.
 */
package com.evdarex.pro.checkout.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evdarex.base.compose.EditButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.checkout.R

@Composable
fun ContactHeaderView(onEditClicked: () -> Unit) {
    PlusTheme {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(
                    bottom = 16.dp,
                )
                .fillMaxWidth()
        ) {
            Text(
                text = stringResource(id = R.string.order_contact).uppercase(),
                style = PlusTheme.typography.h2.copy(
                    color = PlusTheme.colors.primary,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = 0.sp,
                ),
                maxLines = 1,
            )
            EditButton(
                onEditClicked = onEditClicked,
            )
        }
    }
}

fun bindContactHeaderView(view: ComposeView, onEditClicked: () -> Unit) {
    // setContent replaces whatever the view showed before, and it captures the click callback
    // passed to this bind.
    view.setContent {
        ContactHeaderView(onEditClicked)
    }
}

@Preview
@Composable
fun ContactHeaderPreview() {
    PlusTheme {
        ContactHeaderView(onEditClicked = { })
    }
}
