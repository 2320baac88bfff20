/*
 * Compose preview on the Pixel 3A device profile that renders SavedAddressesSelectorView with
 * three UiModel rows from the shared previewAddressModel, where only the first has isSelected
 * true, so one selected row sits above two unselected ones.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.evdarex.pro.checkout.presentation.previewAddressModel

@Preview(device = Devices.PIXEL_3A)
@Composable
internal fun SavedAddressesSelectorViewPreviewSelected() {
    // Three rows share previewAddressModel: one selected and two plain.
    SavedAddressesSelectorView(
        savedAddresses = listOf(
            SavedAddressesViewModel.UiModel(previewAddressModel, isSelected = true),
            SavedAddressesViewModel.UiModel(previewAddressModel, isSelected = false),
            SavedAddressesViewModel.UiModel(previewAddressModel, isSelected = false),
        )
    )
}
