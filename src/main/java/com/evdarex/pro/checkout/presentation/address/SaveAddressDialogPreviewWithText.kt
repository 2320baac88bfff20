package com.evdarex.pro.checkout.presentation.address

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun SaveAddressDialogPreviewWithText() {

    // Non-empty nameText, with every other State field left at its default.
    SaveAddressDialog(
        SaveAddressViewModel.State(nameText = "asdfaf")
    )
}
