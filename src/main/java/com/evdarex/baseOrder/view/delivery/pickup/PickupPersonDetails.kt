package com.evdarex.baseOrder.view.delivery.pickup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.baseOrder.view.delivery.FulfillmentSectionHeader
import com.evdarex.baseOrder.view.delivery.H6Text
import com.evdarex.baseOrder.view.delivery.SectionColumn
import com.evdarex.utils.maskPii

/**
 * The below function encapsulates all the data related to pickup person details.
 *
 * @param model The domain model to show the data on the UI screen.
 * @param onPickupPersonClick Called when the pickup person header is clicked.
 * @param isEnabled Whether the header and the pickup person name are shown as enabled.
 */
@Composable
fun PickupPersonDetails(
    model: PersonModel?,
    onPickupPersonClick: () -> Unit,
    isEnabled: Boolean = true,
) {
    // When model is null only the header is rendered, so the section and its click target stay
    // visible with no person chosen.
    SectionColumn {
        FulfillmentSectionHeader(
            text = stringResource(R.string.pickup_person),
            isEnabled = isEnabled,
            onEdit = onPickupPersonClick,
            testTag = "com.evdarex.probuyplus.release:id/pickupPersonHeader",
        )
        if (model != null) {
            // The full name is first and last name joined by one space, so a missing part leaves a
            // leading or trailing space.
            H6Text(
                modifier = Modifier.maskPii(),
                text = "${model.firstName} ${model.lastName}",
                isPrimary = true,
                isEnabled = isEnabled,
                testTag = "com.evdarex.probuyplus.release:id/pickupPersonFirstNameAndLastName",
            )
            // Email and phone get no isEnabled, so they use H6Text's default whatever isEnabled
            // is. A null value renders an empty row rather than dropping it.
            H6Text(
                modifier = Modifier.maskPii(),
                text = model.email ?: "",
                testTag = "com.evdarex.probuyplus.release:id/pickupPersonEmail",
            )
            H6Text(
                modifier = Modifier.maskPii(),
                text = model.phoneNumber ?: "",
                testTag = "com.evdarex.probuyplus.release:id/pickupPersonPhoneNumber",
            )
        }
    }
}
