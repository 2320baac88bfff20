/*
 * Shows an out-of-delivery-range dialog offering three ways out: change store in the cart, switch
 * to pickup, or edit the delivery target. The isLocation flag picks the wording and which edit
 * callback runs.
 */
package com.evdarex.pro.checkout.presentation.location

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evdarex.base.compose.BorderedErrorDialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.checkout.R

@Composable
fun OutOfRangeDialog(
    dismissDialog: () -> Unit = {},
    navigateToCart: () -> Unit = {},
    navigateToPickup: () -> Unit = {},
    navigateToEditAddress: () -> Unit = {},
    navigateToEditLocation: () -> Unit = {},
    isLocation: Boolean = false
) {
    val title = stringResource(id = R.string.out_of_delivery_range)
    val message = stringResource(
        id = if (isLocation) R.string.out_of_delivery_range_location else R.string.out_of_delivery_range_address
    )
    val cartButtonText = stringResource(id = R.string.change_store_in_cart)
    val pickupButtonText = stringResource(id = R.string.switch_to_pickup)
    val editButtonText = stringResource(
        id = if (isLocation) R.string.change_delivery_location else R.string.change_delivery_address
    )
    // Each action navigates first and dismisses after, so the dialog closes only once the chosen
    // callback has returned.
    val cartAction = {
        navigateToCart()
        dismissDialog()
    }
    val pickupAction = {
        navigateToPickup()
        dismissDialog()
    }
    val editAction = {
        if (isLocation) { navigateToEditLocation() } else { navigateToEditAddress() }
        dismissDialog()
    }
    // Arguments go by position, so their order must match BorderedErrorDialog's parameters;
    // dismissDialog is also passed alone as the last one.
    BorderedErrorDialog(
        title, message, cartButtonText, pickupButtonText,
        editButtonText, cartAction, pickupAction, editAction, dismissDialog
    )
}

@Preview
@Composable
fun OutOfRangeDialogLocationPreview() {
    PlusTheme {
        // With all defaults, isLocation is false, so this previews the address wording with no-op
        // callbacks.
        OutOfRangeDialog()
    }
}
