/*
 * Renders the delivery address section of an order: a header with an optional edit action and,
 * when an address is present, the masked address lines followed by either a progress spinner or
 * warning boxes. All display state comes in through parameters; none is held here. While a range
 * check is pending, the spinner replaces both warnings. Once it finishes, the invalid-address and
 * out-of-range warnings are checked independently.
 */
package com.evdarex.baseOrder.view.delivery

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.WarningBox
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.utils.maskPii

/**
 * If model is null, only the header is drawn. Because isDeliveryAddressValid defaults to false, a
 * caller that omits it gets the invalid-address warning.
 */
@Composable
fun DeliveryAddressView(
    model                      : AddressModel?,
    onEdit                     : (() -> Unit)? = null,
    isDeliveryAddressValid     : Boolean = false,
    isDeliveryAddressOutOfRange: Boolean = false,
    isWaitingRangeCheck        : Boolean = false,
    isEnabled                  : Boolean = true
) {
    SectionColumn {
        FulfillmentSectionHeader(
            text      = stringResource(R.string.delivery_address),
            testTag   = "com.evdarex.probuyplus.release:id/deliveryAddressHeader",
            onEdit    = onEdit,
            isEnabled = isEnabled
        )
        if (model != null) {
            DeliveryAddressSectionContent(model, isEnabled)
            // The pending check takes priority, so both warnings stay hidden while it runs, even
            // if their flags are already set.
            if (isWaitingRangeCheck) {
            // Waiting for delivery range check
                CircularProgressIndicator(
                    modifier    = Modifier.padding(top = 4.dp),
                    color       = MaterialTheme.colors.secondary,
                    strokeWidth = 5.dp
                )
            }
            else {
                // The two checks are separate ifs rather than else-if, so an address both invalid
                // and out of range shows both boxes stacked.
                if (!isDeliveryAddressValid) {
                    DeliveryAddressViewWarning()
                }
                if (isDeliveryAddressOutOfRange) {
                    OutOfRangeAddressViewWarning()
                }
            }
        }
    }
}

/**
 * isEnabled reaches only the location-name line; the address lines use whatever default H6Text
 * has.
 */
@Composable
fun DeliveryAddressSectionContent(model: AddressModel, isEnabled: Boolean = true) {
    // Display the location name
    val displayName = getLocationDisplayName(model)
    // A blank name, including a blank locationName passed through unchanged by
    // getLocationDisplayName, skips this line entirely.
    if (displayName.isNotBlank()) {
        H6Text(
            text           = displayName,
            modifier       = Modifier.maskPii(),
            testTag        = "com.evdarex.probuyplus.release:id/locationDisplayName",
            isEnabled      = isEnabled
        )
    }

    H6Text(
        text       = model.addressLine1,
        modifier   = Modifier.maskPii(),
        testTag    = "com.evdarex.probuyplus.release:id/addressLine1"
    )

    // Address Line 2 is optional: only show if present
    if (model.addressLine2.isNotBlank()) {
        H6Text(
            text       = model.addressLine2,
            modifier   = Modifier.maskPii(),
            testTag    = "com.evdarex.probuyplus.release:id/addressLine2"
        )
    }

    // Display City, State ZIP
    val cityStateZip = "${model.city}, ${model.state} ${model.postalCode}"
    // Joined as "city, state postalCode"; for example "Austin", "TX", "78701" becomes "Austin, TX
    // 78701".
    H6Text(
        text       = cityStateZip,
        modifier   = Modifier.maskPii(),
        testTag    = "com.evdarex.probuyplus.release:id/cityStateZip"
    )
}

@Composable
fun DeliveryAddressViewWarning() {
    // Bold onSurface text, unlike the error-coloured out-of-range box below.
    val textStyle = PlusTheme.typography.h6.copy(
        color      = PlusTheme.colors.onSurface,
        fontWeight = FontWeight.Bold
    )
    WarningBox(
        firstText      = stringResource(R.string.may_not_be_valid_address),
        secondText     = stringResource(R.string.your_store_will_contact_you),
        textStyle      = textStyle,
        borderColorStyle = PlusTheme.plusColors.lightYellow,
        iconColor      = PlusTheme.plusColors.greyText,
        modifier       = Modifier.height(68.dp)
    )
}

/**
 * One colour, the theme's error colour, drives the text, border and icon, and with no second line
 * the box is 48dp tall instead of 68dp.
 */
@Composable
private fun OutOfRangeAddressViewWarning() {
    val contentColor = PlusTheme.colors.error
    val textStyle = PlusTheme.typography.h6.copy(
        color = contentColor,
    )
    WarningBox(
        firstText      = stringResource(R.string.out_of_delivery_range),
        secondText     = null,
        textStyle      = textStyle,
        borderColorStyle = contentColor,
        iconColor      = contentColor,
        modifier       = Modifier.height(48.dp)
    )
}

@Preview(
    name = "Light Theme Dropdownfield (White)",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
fun PreviewOutOfRangeWarningBox() {
    // Wrapping in PlusTheme lets the PlusTheme colour and typography lookups inside the warning
    // resolve in the preview.
    PlusTheme {
        OutOfRangeAddressViewWarning()
    }
}

// Replaces the "Business Address" location name with its localized label
@Composable
private fun getLocationDisplayName(model: AddressModel): String =
    if (model.locationName == "Business Address")
        /**
         * The match is exact and case-sensitive; any other name is returned as is.
         */
        stringResource(R.string.business_address)
    else model.locationName
