package com.evdarex.pro.checkout.presentation.address

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun SaveAddressDialogPreviewError() {

    // isError and allowSave are both true, showing the error while saving is still allowed.
    SaveAddressDialog(
        SaveAddressViewModel.State(
            addressName = "asdfaf",
            isError = true,
            allowSave = true
        )
    )
}
