/*
 * Shows a bordered delivery-range error dialog whose one button runs the caller's pickup callback,
 * plus a themed preview of it.
 */
package com.evdarex.pro.checkout.presentation.location

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evdarex.base.compose.BorderedErrorDialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.checkout.R

@Composable
fun OutOfRangeServiceErrorDialog(onPickupButtonClicked: () -> Unit) {

    // This code neither closes the dialog nor navigates, so the caller's lambda decides what
    // happens after the click.
    BorderedErrorDialog(
        title = stringResource(R.string.delivery_range_error_title),
        contentText = stringResource(R.string.delivery_range_error_text),
        buttonText1 = stringResource(R.string.switch_to_pickup),
        onPrimaryButtonClicked = onPickupButtonClicked,
    )
}

@Preview
@Composable
fun OutOfRangeServiceErrorPreview() {
    PlusTheme {
        // The empty lambda makes the button a no-op in the preview.
        OutOfRangeServiceErrorDialog { }
    }
}
