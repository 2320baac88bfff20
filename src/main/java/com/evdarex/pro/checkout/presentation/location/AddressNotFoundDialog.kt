package com.evdarex.pro.checkout.presentation.location

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evdarex.base.compose.BorderedErrorDialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.checkout.R

@Composable
public fun AddressNotFoundDialog(
  navigateToPickup: () -> Unit = {},
  navigateToEditAddress: () -> Unit = {}
) {
  // The primary button leads to editing the address, the secondary one to pickup. Both callbacks default to
  // no-ops, so the dialog can render without handlers.
  BorderedErrorDialog(
    title = stringResource(id = R.string.address_not_found),
    contentText = stringResource(id = R.string.enter_a_valid_address),
    buttonText1 = stringResource(id = R.string.edit_address),
    buttonText2 = stringResource(id = R.string.switch_to_pickup),
    onPrimaryButtonClicked = navigateToEditAddress,
    onSecondaryButtonClicked = navigateToPickup,
  )
}

@Preview
@Composable
public fun AddressNotFoundDialogPreview() {
  // Uses the default no-op callbacks, so buttons in the preview do nothing.
  PlusTheme {
    AddressNotFoundDialog()
  }
}
