package com.evdarex.pro.checkout.presentation.address

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun SaveAddressDialogPreviewSaving() {

    // isSubmitted is true with an empty name, to render the in-progress state.
    SaveAddressDialog(
        SaveAddressViewModel.State(
            nameText = "",
            isSubmitted = true
        )
    )
}
