/*
 * Compose preview on the Pixel 3A device profile: it turns a default AddressModel into input
 * models, passes them through replace with an InputModel labelled address_1, and renders
 * AddDeliveryAddressView from a UiModel holding them.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.evdarex.base.ui.replace
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.checkout.R

@Preview(device = Devices.PIXEL_3A)
@Composable
internal fun AddDeliveryAddressViewPreview() {
    val inputModels = AddressModel().toInputModels()
        .replace(InputModel(labelId = R.string.address_1))

    AddDeliveryAddressView(AddDeliveryAddressViewModel.UiModel(inputs = inputModels))
}
