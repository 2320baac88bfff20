/*
 * Renders the order-complete block as a centered column on the theme's surface color, with a
 * success icon, an uppercased heading and the given order number inserted into a formatted string
 * resource.
 */
package com.evdarex.pro.checkout.presentation.orderconfirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.checkout.R

/**
 * The orderNumber is shown as given, with no check, so an empty string still renders the
 * surrounding resource text.
 */
@Composable
fun OrderConfirmationOrderComplete(
    orderNumber: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(PlusTheme.plusColors.materialColors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and the heading carries the meaning.
        Image(
            painter = painterResource(id = R.drawable.ic_success),
            contentDescription = null,
            modifier = Modifier.padding(
                top = 24.dp, bottom = 16.dp
            )
        )
        // The resource is uppercased after lookup, so every translation is capitalized at runtime
        // rather than in the resource files.
        Text(
            text = stringResource(id = R.string.order_complete).uppercase(),
            style = PlusTheme.typography.h2.copy(
                color = PlusTheme.plusColors.materialColors.primary
            )
        )
        // Its 24dp bottom padding matches the icon's 24dp top padding.
        Text(
            text = stringResource(id = R.string.order_number_value, orderNumber),
            modifier = Modifier.padding(
                top = 4.dp, bottom = 24.dp
            ),
            style = PlusTheme.typography.h6.copy(
                color = PlusTheme.plusColors.materialColors.primary
            )
        )
    }
}

@Preview(showSystemUi = true)
@Composable
fun PreviewOrderComplete() {
    PlusTheme {
    }
}
