package com.evdarex.pro.checkout.presentation.address

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun SaveAddressDialogPreviewError() {

    // A name the server rejected as a duplicate, showing the error.
    SaveAddressDialog(
        SaveAddressViewModel.State(
            nameText = "asdfaf",
            isDuplicate = true
        )
    )
}
