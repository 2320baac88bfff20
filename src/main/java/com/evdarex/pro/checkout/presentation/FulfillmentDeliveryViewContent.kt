/*
 * Renders the delivery part of the fulfillment screen from a FulfillmentOptionsViewModel.State.
 * The sections are stacked top to bottom: store, address or location, scheduling or phone entry,
 * recipient, instructions and an optional vinyl choice. FulfillmentDeliveryViewContent hands each
 * section its matching callback from the interaction args, and most sections also get
 * model.isEnabled. The isScheduleDeliveryAvailable flag drives two branches: location versus
 * address, and date, time and phone fields versus a plain phone field. The SMS opt-in state and
 * the vinyl choice come from the caller's parameters rather than from the state.
 */
package com.evdarex.pro.checkout.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PhoneTransform
import com.evdarex.base.compose.PlusTextField
import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.application.openMapsNavigation
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.baseOrder.model.Location
import com.evdarex.baseOrder.view.delivery.DeliveryAddressView
import com.evdarex.baseOrder.view.delivery.DeliveryDateField
import com.evdarex.baseOrder.view.delivery.DeliveryNotificationNumberSectionFooter
import com.evdarex.baseOrder.view.delivery.DeliveryTimeSlotField
import com.evdarex.baseOrder.view.delivery.FulfillmentSectionHeader
import com.evdarex.baseOrder.view.delivery.FulfillmentStoreView
import com.evdarex.baseOrder.view.delivery.H6Text
import com.evdarex.baseOrder.view.delivery.PaintingExteriorVinyl
import com.evdarex.baseOrder.view.delivery.ScheduleDeliveryPhoneView
import com.evdarex.baseOrder.view.delivery.SectionColumn
import com.evdarex.baseOrder.view.delivery.location.LocationSummaryView
import com.evdarex.utils.maskPii

/**
 * Entry composable for the delivery sections; it holds no state of its own and only routes state
 * fields and callbacks into the private section composables below.
 */
@Composable
fun FulfillmentDeliveryViewContent(
    model: FulfillmentOptionsViewModel.State,
    interactionArgs: FulfillmentDeliveryViewInteractionArgs,
    isSmsOptedIn: MutableState<Boolean>,
    onSmsOptInChange: (Boolean) -> Unit,
    vinylChoice: String,
    vinylChoiceIsError: Boolean,
) {
    // Setting testTagsAsResourceId here makes the full testTag strings of every descendant visible
    // as resource ids, so UI automation can find each section by those exact strings.
    Column(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FulfillmentStoreView(
            store = model.pickupStore,
            title = stringResource(R.string.fulfillment_store),
            testTag = "com.evdarex.probuyplus.release:id/deliveryFulfillmentStoreHeader",
            isEnabled = model.isEnabled,
        )

        // Shows either the delivery location or the delivery address, depending on scheduling
        // availability and whether a location is set.
        DeliveryViewType(
            model,
            interactionArgs.onDeliveryAddressClick,
            interactionArgs.onDeliveryLocationClick,
            enabled = model.isEnabled
        )

        DeliveryView(
            state = model,
            onDateFieldClicked = interactionArgs.onDateFieldClicked,
            onTimeFieldClicked = interactionArgs.onTimeFieldClicked,
            onPhoneChange = interactionArgs.onPhoneChange,
            isSmsOptedIn = isSmsOptedIn,
            onSmsOptInChange = onSmsOptInChange,
            onContinueToRequestDeliveryClicked = interactionArgs.onContinueToRequestDeliveryClicked,
            isEnabled = model.isEnabled
        )

        DeliveryRecipientView(
            deliveryRecipient = model.deliveryRecipient,
            onEdit = interactionArgs.onDeliveryRecipientClick,
            isEnabled = model.isEnabled
        )

        InstructionsInputView(
            model,
            onNoteChange = interactionArgs.onNoteChange,
            onInfoShown = interactionArgs.onInfoShown,
            enabled = model.isEnabled
        )

        // The vinyl section appears only when isVinylSafe is true; its current value and error
        // flag come from this function's parameters, not from model.
        if (model.isVinylSafe)
            PaintingExteriorVinyl(
                vinylChoice = vinylChoice,
                onVinylChoiceChange = interactionArgs.onVinylChoiceChange,
                vinylChoiceIsError = vinylChoiceIsError,
            )
    }
}

@Composable
private fun DeliveryView(
    state: FulfillmentOptionsViewModel.State,
    onDateFieldClicked: () -> Unit,
    onTimeFieldClicked: () -> Unit,
    onPhoneChange: (String) -> Unit,
    isSmsOptedIn: MutableState<Boolean>,
    onSmsOptInChange: (Boolean) -> Unit,
    onContinueToRequestDeliveryClicked: () -> Unit,
    isEnabled: Boolean = true
) {
    // Any value other than true falls to the else branch. That branch shows only a phone field,
    // with no date, time slot or SMS opt-in.
    when (state.isScheduleDeliveryAvailable) {
        true -> {
            // Arguments are passed by position, so their order must match the parameter list of
            // DeliveryViewScheduleAvailable, where isEnabled is third and comes before
            // onTimeFieldClicked.
            DeliveryViewScheduleAvailable(
                state,
                onDateFieldClicked,
                isEnabled,
                onTimeFieldClicked,
                onContinueToRequestDeliveryClicked,
                onPhoneChange,
                isSmsOptedIn,
                onSmsOptInChange
            )
        }

        else -> DeliveryPhoneView(
            deliveryPhone = state.deliveryPhone.text,
            deliveryPhoneIsError = state.deliveryPhone.isError,
            onPhoneChange = onPhoneChange,
            isEnabled = isEnabled
        )
    }
}

@Composable
private fun DeliveryViewScheduleAvailable(
    state: FulfillmentOptionsViewModel.State,
    onDateFieldClicked: () -> Unit,
    isEnabled: Boolean,
    onTimeFieldClicked: () -> Unit,
    onContinueToRequestDeliveryClicked: () -> Unit,
    onPhoneChange: (String) -> Unit,
    isSmsOptedIn: MutableState<Boolean>,
    onSmsOptInChange: (Boolean) -> Unit
) {
    DeliveryDateField(
        state.deliveryDate.date,
        onDateFieldClicked,
        state.deliveryDate.isError,
        isEnabled = isEnabled
    )
    // The time slot field also receives the selected date, alongside its own error flag and the
    // continue-to-request callback.
    DeliveryTimeSlotField(
        deliveryTimeSlot = state.deliveryTimeSlot,
        date = state.deliveryDate.date,
        isTimeSlotError = state.isTimeSlotError,
        onClick = onTimeFieldClicked,
        onContinueToRequestDeliveryClicked = onContinueToRequestDeliveryClicked,
        isEnabled = isEnabled
    )

    // isSmsOptedIn is matched by position as the fourth parameter, between named arguments, so it
    // must keep that place if the callee's parameters change.
    ScheduleDeliveryPhoneView(
        deliveryPhone = state.deliveryPhone.text,
        deliveryPhoneIsError = state.deliveryPhone.isError,
        onPhoneChange = onPhoneChange,
        isSmsOptedIn,
        onSmsOptInChange = onSmsOptInChange
    )
}

@Composable
private fun DeliveryViewType(
    state: FulfillmentOptionsViewModel.State,
    onDeliveryAddressClick: () -> Unit,
    onDeliveryLocationClick: () -> Unit,
    enabled: Boolean = true
) {
    // The location view needs both conditions. For example, when scheduling is available but
    // deliveryLocation is null, the address view is shown with its validity and range-check flags.
    // The !! below relies on the null check in this condition.
    if (state.isScheduleDeliveryAvailable == true && state.deliveryLocation != null)
        DeliveryLocationView(
            location = state.deliveryLocation!!,
            onEdit = onDeliveryLocationClick,
            enabled
        )
    else
        DeliveryAddressView(
            model = state.deliveryAddress,
            onEdit = onDeliveryAddressClick,
            isDeliveryAddressValid = state.isDeliveryAddressValid,
            isDeliveryAddressOutOfRange = state.isDeliveryAddressOutOfRange,
            isWaitingRangeCheck = state.isWaitingRangeCheck,
            isEnabled = enabled
        )
}

@Composable
private fun InstructionsInputView(
    state: FulfillmentOptionsViewModel.State,
    onNoteChange: (String) -> Unit,
    onInfoShown: () -> Unit,
    enabled: Boolean
) {
    // The info text is resolved from string resources here, so callers only supply the note text
    // and callbacks.
    InstructionsInputViewComponent(
        noteText = state.deliveryNote.text,
        onNoteTextChange = onNoteChange,
        infoText = stringResource(id = R.string.delivery_instructions_info),
        onInfoShown = onInfoShown,
        isEnabled = enabled
    )
}

/**
 * The header with its edit action always renders. The name line renders only when
 * deliveryRecipient is non-null, so a null recipient leaves just the header.
 */
@Composable
fun DeliveryRecipientView(
    deliveryRecipient: PersonModel?,
    onEdit: () -> Unit,
    isEnabled: Boolean = true
) {
    SectionColumn {
        FulfillmentSectionHeader(
            text = stringResource(R.string.delivery_recipient),
            testTag = "com.evdarex.probuyplus.release:id/deliveryRecipientHeader",
            onEdit = onEdit,
            isEnabled = isEnabled
        )
        // The name is built as first name, a space, then last name, and maskPii is applied to the
        // text's modifier.
        deliveryRecipient?.let { recipient ->
            H6Text(
                modifier = Modifier.maskPii(),
                text = "${recipient.firstName} ${recipient.lastName}",
                testTag = "com.evdarex.probuyplus.release:id/deliveryRecipientFirstNameAndLastName"
            )
        }
    }
}

@Composable
fun DeliveryPhoneView(
    deliveryPhone: String,
    deliveryPhoneIsError: Boolean,
    onPhoneChange: (String) -> Unit,
    isEnabled: Boolean = true
) {
    SectionColumn {
        FulfillmentSectionHeader(
            text = stringResource(R.string.delivery_notification_number),
            testTag = "com.evdarex.probuyplus.release:id/deliveryNotificationNumberHeader",
            isEnabled = isEnabled
        )

        // Padding of 5.dp on every side gives this empty Spacer a 10.dp gap between the header and
        // the text field.
        Spacer(modifier = Modifier.padding(5.dp))

        // The VisualTransformation changes only how the number is displayed through
        // PhoneTransform. onPhoneChange and the stored text keep the raw typed characters, and the
        // number keyboard limits what is easily entered.
        PlusTextField(
            modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/deliveryPhone"),
            text = deliveryPhone,
            hint = "",
            onTextChange = onPhoneChange,
            isError = deliveryPhoneIsError,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            visualTransformation = VisualTransformation { text ->
                PhoneTransform.toTransformedText(text.text)
            }
        )

        DeliveryNotificationNumberSectionFooter()
    }
}

@Composable
fun DeliveryLocationView(
    location: Location,
    onEdit: (() -> Unit)? = null,
    isEnabled: Boolean = true
) {
    // LocalContext can only be read during composition, so it is captured here for use inside the
    // coordinates click lambda.
    val context = LocalContext.current
    SectionColumn {
        FulfillmentSectionHeader(
            text = stringResource(R.string.delivery_location),
            testTag = "com.evdarex.probuyplus.release:id/deliveryLocationHeader",
            onEdit = onEdit,
            isEnabled = isEnabled
        )
        // When onEdit is null, tapping the summary does nothing. Tapping the coordinates opens map
        // navigation to the latLng of the location passed to the callback.
        LocationSummaryView(
            item = location,
            onClick = onEdit ?: {},
            onCoordinatesClick = { context.openMapsNavigation(it.latLng) },
            isEnabled = isEnabled
        )
    }
}

@Preview
@Composable
fun PreviewDeliveryAddressView() {
    PlusTheme {
    }
}
