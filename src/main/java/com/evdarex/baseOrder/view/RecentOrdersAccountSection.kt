/*
 * Shows two label-and-value pairs, account then job account, in a full-width themed column, plus a
 * preview. Labels come from string resources in upper case, and the values are shown as passed
 * through maskPii.
 */
package com.evdarex.baseOrder.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.R
import com.evdarex.utils.maskPii

/**
 * Account and Job Account section with label above value
 */
@Composable
fun AccountSection(
    accountName: String,
    jobAccount: String,
) {
    // Background comes before padding in the chain, so the surface colour also fills the 16 dp
    // padded border.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(PlusTheme.colors.surface)
                .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The resolved string is upper-cased at runtime, so the resource text itself can stay in
        // normal case.
        Text(
            text = stringResource(R.string.account).uppercase(),
            style = PlusTheme.typography.subtitle2.copy(color = PlusTheme.colors.primary),
        )
        // Only the value texts go through maskPii; the labels do not.
        Text(
            text = accountName,
            modifier = Modifier.padding(top = 4.dp).maskPii(),
            style = PlusTheme.typography.body1,
        )
        // A 12 dp top gap separates the second pair from the first, while each value sits 4 dp
        // below its label.
        Text(
            text = stringResource(R.string.job_account).uppercase(),
            modifier = Modifier.padding(top = 12.dp),
            style = PlusTheme.typography.subtitle2.copy(color = PlusTheme.colors.primary),
        )
        Text(
            text = jobAccount,
            modifier = Modifier.padding(top = 4.dp).maskPii(),
            style = PlusTheme.typography.body1,
        )
    }
}

/**
 * The preview wraps the section in PlusTheme so the theme colours and typography it reads come
 * from that theme.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewAccountSection() {
    PlusTheme {
        AccountSection(
            accountName = "Sample Account",
            jobAccount = "Sample Job",
        )
    }
}
