/*
 * Builds the Compose form sections for scheduling a delivery: a date picker field, a time-slot
 * field with its error dialog, and a notification-phone section with an SMS opt-in checkbox and a
 * footer link. All values come in as parameters, and user actions go back out through callbacks.
 * The one exception is the opt-in MutableState, which the caller owns and which the checkbox
 * writes before it notifies onSmsOptInChange. Each public section wraps its content in
 * SectionColumn and starts with a FulfillmentSectionHeader. Two preview functions render the slot
 * display and the error dialog with fixed sample values.
 */
package com.evdarex.baseOrder.view.delivery

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evdarex.base.compose.AnnotationTextArgument
import com.evdarex.base.compose.ClickableAnnotatedText
import com.evdarex.base.compose.LabelledCheckbox
import com.evdarex.base.compose.PhoneTransform
import com.evdarex.base.compose.PickerField
import com.evdarex.base.compose.PickerFieldParams
import com.evdarex.base.compose.PlusTextField
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.BorderedErrorDialog
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.model.scheduledelivery.TimeSlotModel
import com.evdarex.base.navigate.NavigateToBrowser
import com.evdarex.pro.di.getEntryPoint

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Turned into sp in PhoneViewFooter, so the footer text gets zero extra letter spacing.
 */
const val FOOTER_LETTER_SPACING = 0

/**
 * Shows the chosen date in a picker. It passes onClick as the picker's focus callback, so opening
 * the date selection is left to the caller. With a null date the text is empty and the select-date
 * hint fills the field.
 */
@Suppress("LongParameterList")
@Composable
fun DeliveryDateField(
    date: LocalDate?,
    onClick: () -> Unit,
    deliveryDateIsError: Boolean,
    isEnabled: Boolean = true,
) {
    SectionColumn {
        FulfillmentSectionHeader(
            text = stringResource(R.string.delivery_date),
            testTag = "com.evdarex.probuyplus.release:id/deliveryDateHeader",
            isEnabled = isEnabled,
        )
        Spacer(Modifier.padding(5.dp))
        // The pattern gives the full weekday name, the full month name and the day without a
        // leading zero. No Locale is passed, so the names follow the default locale. A null date
        // becomes an empty string through orEmpty.
        val dateText = date?.format(DateTimeFormatter.ofPattern("EEEE, MMMM d")).orEmpty()
        val deliveryDateFooter = stringResource(R.string.select_date)
        // The footer stays an empty string unless the error flag is set. In that case it shows the
        // required-field message, and isError marks the picker too.
        val errorMessage =
            if (deliveryDateIsError) stringResource(id = R.string.required_error_message) else ""
        PickerField(
            modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/deliverySelectDate"),
            onFocused = onClick,
            params = PickerFieldParams(
                text = dateText,
                footerText = errorMessage,
                hint = deliveryDateFooter,
                isError = deliveryDateIsError
            )
        )
    }
}

/**
 * Stacks a header, the slot content and the error dialog. The dialog is composed only while
 * isTimeSlotError is true, so it appears on top of the same section rather than replacing it.
 */
@Suppress("LongParameterList")
@Composable
fun DeliveryTimeSlotField(
    deliveryTimeSlot: TimeSlotModel,
    date: LocalDate?,
    isTimeSlotError: Boolean,
    onClick: () -> Unit,
    onContinueToRequestDeliveryClicked: () -> Unit,
    isEnabled: Boolean = true,
) {
    SectionColumn {
        FulfillmentSectionHeader(
            text = stringResource(R.string.schedule_delivery_time_slot),
            testTag = "com.evdarex.probuyplus.release:id/scheduleDeliveryTimeSlotHeader",
            isEnabled = isEnabled,
        )
        Spacer(Modifier.padding(5.dp))
        DeliveryTimeSlotContent(date = date, model = deliveryTimeSlot, onClick = onClick)
        ShowTimeSlotErrorDialog(
            isTimeSlotError = isTimeSlotError,
            onContinueToRequestDeliveryClicked = onContinueToRequestDeliveryClicked
        )
    }
}

/**
 * Only the primary-button callback is handed over. The dialog therefore stays in composition until
 * the caller turns isTimeSlotError back to false, for example after handling
 * onContinueToRequestDeliveryClicked.
 */
@Composable
private fun ShowTimeSlotErrorDialog(
    isTimeSlotError: Boolean,
    onContinueToRequestDeliveryClicked: () -> Unit
) {
    if (isTimeSlotError) {
        BorderedErrorDialog(
            title = stringResource(R.string.timeslots_error),
            contentText = stringResource(R.string.timeslots_error_text),
            buttonText1 = stringResource(R.string.continue_to_request_delivery),
            onPrimaryButtonClicked = onContinueToRequestDeliveryClicked
        )
    }
}

@Composable
private fun DeliveryTimeSlotContent(date: LocalDate?, model: TimeSlotModel, onClick: () -> Unit) {
    val hasDate = date != null
    // All three checks must pass before the chosen slot is shown. For example, a valid, non-empty
    // model with a null date still falls through to the empty picker. The picker's footer then
    // comes from the model's footerMessageId, and its error state comes from model.isError.
    val canDisplayModel = hasDate && !model.isEmpty && model.isValid

    if (canDisplayModel) {
        DeliveryTimeSlotDisplay(
            label = model.label,
            subLabel = model.subLabel1,
            onClick = onClick
        )
    } else {
        // The text is always blank here, so the hint stands alone.
        PickerField(
            modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/selectTimeSlotPicker"),
            params = PickerFieldParams(
                text = "",
                footerText = stringResource(model.footerMessageId),
                hint = stringResource(R.string.select_time_slot),
                isError = model.isError,
            ),
            onFocused = onClick,
        )
    }
}

/**
 * The whole bordered Surface is clickable, not just the caret, so a tap anywhere reopens slot
 * selection through onClick. SpaceBetween pushes the labels to the start and the caret to the end.
 */
@Composable
fun DeliveryTimeSlotDisplay(label: String, subLabel: String, onClick: (() -> Unit)) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        shape = RoundedCornerShape(2.dp),
        border = BorderStroke(2.dp, PlusTheme.plusColors.textFieldBorder)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.padding(16.dp)
        ) {
            SelectedContent(label, subLabel)

            // The caret is decorative and has a null contentDescription, so accessibility services
            // skip it. The Surface's click handler stays the only action.
            Image(
                painter = painterResource(id = R.drawable.ic_caret_down),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

@Composable
private fun SelectedContent(
    label: String,
    subLabel: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uppercasing with Locale.ROOT keeps the label's letters the same on every device
        // language. Without it, a Turkish locale would turn "i" into a dotted capital İ.
        Text(
            modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/deliveryTimeSlotSelectionLabel"),
            text = label.uppercase(Locale.ROOT),
            style = PlusTheme.typography.body2.copy(
                color = PlusTheme.plusColors.greyText,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp
            )
        )
        Text(
            modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/deliveryTimeSlotSelectionSubLabel"),
            text = subLabel,
            style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.greyText)
        )
    }
}

/**
 * Lays out, in order, the header with its info text, the phone field, the opt-in checkbox and the
 * footer with the privacy link.
 */
@Composable
fun ScheduleDeliveryPhoneView(
    deliveryPhone: String,
    deliveryPhoneIsError: Boolean,
    onPhoneChange: (String) -> Unit,
    isSmsOptedIn: MutableState<Boolean>,
    onSmsOptInChange: (Boolean) -> Unit
) {
    SectionColumn {
        DeliveryHeaderView()
        DeliveryPhoneTextField(
            deliveryPhone = deliveryPhone,
            deliveryPhoneIsError = deliveryPhoneIsError,
            onPhoneChange = onPhoneChange
        )
        SMSOptInCheckbox(isSmsOptedIn = isSmsOptedIn, onSmsOptInChange = onSmsOptInChange)
        PhoneViewFooter()
    }
}

@Composable
fun DeliveryHeaderView() {
    val textStyle = PlusTheme.typography.body1
        .copy(color = PlusTheme.plusColors.greyText)
    FulfillmentHeader(textStyle)
    Spacer(Modifier.height(12.dp))
}

@Composable
fun DeliveryPhoneTextField(
    deliveryPhone: String,
    deliveryPhoneIsError: Boolean,
    onPhoneChange: (String) -> Unit
) {
    // A number keyboard limits the input that most soft keyboards offer, but it does not filter
    // pasted text.
    val keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
    // The transformation changes only what is drawn. The field and onPhoneChange still hold the
    // untransformed text, so deliveryPhone carries no formatting characters added by
    // PhoneTransform.
    val visualTransformation = VisualTransformation {
        PhoneTransform.toTransformedText(it.text)
    }
    PlusTextField(
        text = deliveryPhone,
        isError = deliveryPhoneIsError,
        onTextChange = onPhoneChange,
        keyboardOptions = keyboardOptions,
        visualTransformation = visualTransformation
    )
    Spacer(Modifier.height(16.dp))
}

@Composable
fun SMSOptInCheckbox(isSmsOptedIn: MutableState<Boolean>, onSmsOptInChange: (Boolean) -> Unit) {
    // The toggle writes the shared MutableState first, so the checkbox redraws even if the
    // caller's callback ignores the value. It then reports the same Boolean through
    // onSmsOptInChange.
    LabelledCheckbox(
        label = {
            Text(text = stringResource(R.string.sms_opt_in_info_ems))
        },
        isChecked = isSmsOptedIn,
        onToggleCheck = {
            isSmsOptedIn.value = it
            onSmsOptInChange(it)
        }
    )

    Spacer(Modifier.height(8.dp))
}

@Composable
private fun PhoneViewFooter() {
    val textStyle = PlusTheme.typography.body1
        .copy(
            color = PlusTheme.plusColors.greyText,
            fontSize = 12.sp,
            letterSpacing = FOOTER_LETTER_SPACING.sp,
            lineHeight = 16.sp
        )
    // The map pairs the localized privacy-policy text with a hyperlink action, and the body text
    // is passed alongside it. The lambda looks up NavigateToBrowser through getEntryPoint only
    // when the link is activated, not during composition.
    ClickableAnnotatedText(
        style = textStyle,
        body = stringResource(R.string.well_only_text_you_updates),
        substrings = hashMapOf(
            stringResource(R.string.privacy_policy) to
                    AnnotationTextArgument.withHyperlink {
                        getEntryPoint<NavigateToBrowser>().invoke(
                            "https://privacy.paint-vendor.example/privacy-policy"
                        )
                    }
        )
    )
}

/**
 * Feeds the explanatory phone text into the header's infoContent slot. The caller's textStyle
 * decides its color.
 */
@Composable
private fun FulfillmentHeader(
    textStyle: TextStyle
) {
    FulfillmentSectionHeader(
        text = stringResource(R.string.delivery_notification_number),
        testTag = "com.evdarex.probuyplus.release:id/deliveryNotificationNumberHeader",
        infoContent = {
            Text(
                modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/scheduleDeliveryPhoneInfo"),
                text = stringResource(R.string.schedule_delivery_phone_info),
                style = textStyle
            )
        }
    )
}

/**
 * Renders the selected-slot display with fixed morning sample labels and a click handler that does
 * nothing.
 */
@Composable
fun TimeSlotDisplayPreview() {
    PlusTheme {
        DeliveryTimeSlotDisplay(label = "Morning", subLabel = "8:00 AM - 12:00 PM", onClick = {})
    }
}

/**
 * Forces the error flag to true, so the dialog is always composed in this preview, with a button
 * that does nothing.
 */
@Composable
fun TimeSlotErrorDialogDisplayPreview() {
    PlusTheme {
        ShowTimeSlotErrorDialog(isTimeSlotError = true, onContinueToRequestDeliveryClicked = {})
    }
}
