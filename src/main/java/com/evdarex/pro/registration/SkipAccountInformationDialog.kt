/*
 * Shows a dialog asking whether to skip the account information, with a skip and a go-back button
 * whose clicks go only to the two callbacks, which default to no-ops.
 */
package com.evdarex.pro.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusDialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.SecondaryTextButton
import com.evdarex.pro.registration.R

@Composable
fun SkipAccountInformationDialog(
    onSkipClicked: () -> Unit = {},
    onGoBackClicked: () -> Unit = {},
) {
    // The title uses h2 recoloured to the theme's primary colour; the buttons stack in a column
    // with 16dp side padding, skip above go back.
    PlusDialog(
        title = stringResource(R.string.skip_account_info),
        titleStyle = PlusTheme.typography.h2.copy(color = PlusTheme.colors.primary),
        buttons = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PrimaryTextButton(text = stringResource(R.string.skip), onClick = onSkipClicked )
                SecondaryTextButton(text = stringResource(R.string.go_back), onClick = onGoBackClicked )
            }
        },
        content = {}, // no content needed
    )
}

@Preview
@Composable
fun PreviewSkipAccountDialog() {
    // PlusTheme wraps it because the title style reads theme typography and colours; default
    // callbacks let it render with no arguments.
    PlusTheme {
        SkipAccountInformationDialog()
    }
}
