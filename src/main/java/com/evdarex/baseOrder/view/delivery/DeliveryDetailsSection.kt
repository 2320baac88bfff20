/*
 * Renders the delivery details block of an order confirmation as Compose UI, driven entirely by
 * one OrderDetailsModel. DeliveryDetailsSection is the entry point: in a surface-coloured column
 * it stacks the store, then either a map location or the delivery address, then date and time,
 * notification number, recipient and note. Each part is a private composable that reads the model
 * and decides whether to draw anything. Store call and directions actions arrive as callbacks and
 * are passed down unchanged, while the location view opens map navigation itself through the
 * current Context. The builders at the end assemble a sample model for delivery orders.
 */
package com.evdarex.baseOrder.view.delivery

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.InfoSheetButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.ui.formatPhoneNumber
import com.evdarex.base.ui.rooTimeSlotFormatter
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.application.openMapsNavigation
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.baseOrder.domain.getVinylSafePrefix
import com.evdarex.baseOrder.model.Location
import com.evdarex.baseOrder.model.OrderDetailsModel
import com.evdarex.baseOrder.model.SlotDetailsModel
import com.evdarex.baseOrder.model.scheduledelivery.TimeSlotModel
import com.evdarex.baseOrder.view.delivery.location.LocationSummaryView
import com.evdarex.baseOrder.view.delivery.pickup.StoreDetailsSection
import com.evdarex.baseOrder.view.delivery.pickup.VinylSafeOptionText
import com.evdarex.storelocator.core.MOCK_STORE
import com.evdarex.storelocator.core.Store
import com.evdarex.utils.maskPii
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Both store callbacks default to no-ops, so callers that omit them get store buttons that do
 * nothing when tapped.
 */
@Composable
fun DeliveryDetailsSection(
    confirmationDetails: OrderDetailsModel,
    callStore: ((Store) -> Unit) = {},
    getStoreDirections: ((Store) -> Unit) = {}
) {
    FulfillmentDetailsSection {
        FulfillmentDetailsHeader(R.string.delivery_details)
        Column(
            modifier = Modifier.background(
                color = PlusTheme.plusColors.materialColors.surface
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider(color = PlusTheme.plusColors.border)
            DeliveryStoreDetails(confirmationDetails, callStore, getStoreDirections)
            // An invalid address with a known location shows the location instead of the address
            if (confirmationDetails.deliveryLocation != null && confirmationDetails.deliveryAddress?.isValid == false) {
                ScheduledDeliveryStoreLocation(confirmationDetails.deliveryLocation!!)
            } else {
                // A null address also lands here, because a null isValid result is not equal to
                // false.
                DeliveryAddressView(
                    confirmationDetails.deliveryAddress,
                    isDeliveryAddressValid = confirmationDetails.deliveryAddress?.isValid == true
                )
            }
            // Date and time show only for a non-empty slot label: a null slot, null details or
            // null slotTime each fall back to length 0 and hide it, while a label like "7 a.m. - 9
            // a.m." has length above 0 and shows it.
            if ((confirmationDetails.deliveryTimeSlot?.slotDetails?.slotTime?.length ?: 0) > 0) {
                DeliveryDateAndTimeDetails(confirmationDetails)
            }
            // Unlike the recipient and note sections, the notification number section is always
            // drawn, even when the number is null.
            DeliveryNotificationNumberDetails(confirmationDetails.deliveryNoticeNumber)
            DeliveryRecipientDetails(confirmationDetails)
            DeliveryInstructionsDetails(confirmationDetails)
        }
    }
}

@Composable
private fun DeliveryStoreDetails(
    model: OrderDetailsModel,
    callStore: (Store) -> Unit,
    getStoreDirections: (Store) -> Unit,
) {
    // With no store on the model nothing is drawn, including the divider, so no empty separator
    // appears.
    model.store?.let { store ->
        StoreDetailsSection(
            store = store,
            onCallButtonClick = callStore,
            onMapButtonClick = getStoreDirections,
            isDelivery = true,
        )
        Divider(color = PlusTheme.plusColors.border)
    }
}

@Composable
private fun ScheduledDeliveryStoreLocation(
    location: Location
) {
    // The Context is read here during composition because the click lambda below runs later,
    // outside composition, where LocalContext.current cannot be read.
    val context: Context = LocalContext.current
    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FulfillmentSectionHeader(
                stringResource(R.string.delivery_location),
                "com.evdarex.probuyplus.release:id/deliveryLocationHeader",
            )
            // Tapping the summary itself does nothing; only the coordinates action responds,
            // opening map navigation at the location's latLng.
            LocationSummaryView(
                item = location,
                onClick = {},
                onCoordinatesClick = { loc -> context.openMapsNavigation(loc.latLng) }
            )
        }
    }
    // This divider sits outside the padded Box, so it spans the full width instead of the 16dp
    // inset.
    Divider(color = PlusTheme.plusColors.border)
}

@Composable
private fun DeliveryDateAndTimeDetails(
    confirmationDetails: OrderDetailsModel,
    bodyText: TextStyle = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.greyText)
) {
    with(confirmationDetails.deliveryTimeSlot?.slotDetails) {
        // Only the exact value "LocalCourier" picks the local courier label; any other partner and
        // a null slot both pick the other label. When deliveryPartner is null, the label chosen
        // here is never shown.
        val partnerLabelId = if (this?.deliveryPartner == "LocalCourier") {
            R.string.local_courier
        } else {
            R.string.evdarex_williams_delivery
        }
        SectionColumn {
            FulfillmentSectionHeader(
                stringResource(R.string.delivery_date_time),
                "com.evdarex.probuyplus.release:id/deliveryDateAndTimeHeader"
            )
            // this@with passes the possibly null slot details through, so the content composable
            // must handle a missing slot itself.
            DeliveryDateAndTimeSectionContent(this@with, partnerLabelId, confirmationDetails, bodyText)
        }
    }
}


@Composable
private fun DeliveryDateAndTimeSectionContent(
    timeSlotDetails: SlotDetailsModel?,
    labelId: Int,
    confirmationDetails: OrderDetailsModel,
    bodyText: TextStyle
) {

    // The partner label appears only when deliveryPartner is non-null; the courier value itself is
    // not shown, only the string resource chosen by the caller.
    timeSlotDetails?.deliveryPartner?.let { courier ->
        val partnerName = stringResource(id = labelId)
        H6Text(
            modifier = Modifier.maskPii(),
            text = partnerName,
            true,
            testTag = "com.evdarex.probuyplus.release:id/deliveryPartner"
        )
    }
    // The pattern gives the full weekday name, the full month name and an unpadded day of month,
    // in the device's default locale because no locale is passed.
    val dateString =
        confirmationDetails.deliveryDate?.format(DateTimeFormatter.ofPattern("EEEE, MMMM d"))

    dateString?.let { date ->
        Text(
            text = date,
            modifier = Modifier
                .testTag("com.evdarex.probuyplus.release:id/deliveryDate")
                .maskPii(),
            style = bodyText
        )
    }
    val timeString = rooTimeSlotFormatter(
        slotTime = timeSlotDetails?.slotTime
    )

    // A formatter result that is null or empty draws no text at all, so no blank line is left
    // under the date.
    timeString?.takeIf { it.isNotEmpty() }?.let { time ->
        Text(
            text = time,
            modifier = Modifier
                .testTag("com.evdarex.probuyplus.release:id/deliveryTime")
                .maskPii(),
            style = bodyText
        )
    }
}

@Composable
private fun DeliveryNotificationNumberDetails(
    deliveryNoticeNumber: String?
) {
    SectionColumn {
        FulfillmentSectionHeader(
            stringResource(R.string.title_delivery_notification_number),
            "com.evdarex.probuyplus.release:id/deliveryNotificationNumberHeader",
        )
        H6Text(
            modifier = Modifier.maskPii(),
            text = deliveryNoticeNumber.orEmpty().formatPhoneNumber(),
            testTag = "com.evdarex.probuyplus.release:id/deliveryNotificationPhoneNumber"
        )
        DeliveryNotificationNumberSectionFooter()
    }
}

@Composable
fun DeliveryNotificationNumberSectionFooter() {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) lets the message take all width the info button leaves, which keeps the
        // button at the row's end.
        Text(
            text = stringResource(R.string.text_messaging_message),
            modifier = Modifier
                .weight(1f)
                .testTag("com.evdarex.probuyplus.release:id/notificationNumberSectionFooter"),
            fontSize = 12.sp,
        )
        InfoSheetButton(sheetContent = { })
    }
}

@Composable
private fun DeliveryRecipientDetails(confirmationDetails: OrderDetailsModel) {
    // The whole section and its divider are skipped when there is no recipient.
    confirmationDetails.deliveryRecipient?.let { recipient ->
        SectionColumn {
            FulfillmentSectionHeader(
                stringResource(R.string.title_delivery_recipient),
                "com.evdarex.probuyplus.release:id/deliveryRecipientHeader",

                )
            H6Text(
                modifier = Modifier.maskPii(),
                text = "${recipient.firstName} ${recipient.lastName}",
                testTag = "com.evdarex.probuyplus.release:id/deliveryRecipientFirstNameAndLastName"
            )
        }
        Divider(color = PlusTheme.plusColors.border)
    }
}

@Composable
fun DeliveryInstructionsDetails(confirmationDetails: OrderDetailsModel) {
    with(confirmationDetails) {
        // The prefix may be null, which means there is no vinyl-safe text to show.
        val vinylSafeOptionText = vinylSafeOptionModel.getVinylSafePrefix()

        // The section appears if either part has content; for example, a note of only spaces with
        // a null prefix hides the header and the divider too.
        if (note.isNotBlank() || vinylSafeOptionText != null) {
            SectionColumn {
                FulfillmentSectionHeader(
                    stringResource(R.string.delivery_note),
                    "com.evdarex.probuyplus.release:id/deliveryNoteHeader",
                    null
                )
                // The vinyl-safe text is drawn before the note, and each is drawn only when
                // present.
                vinylSafeOptionText?.let { VinylSafeOptionText(it) }
                if (note.isNotBlank()) {
                    DisplayNoteText(note)
                }
            }
            Divider(color = PlusTheme.plusColors.border)
        }
    }
}


@Composable
private fun DisplayNoteText(noteText: String) {
    Text(
        text = noteText,
        modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/deliveryNote"),
        style = PlusTheme.typography.body1
    )
}


@Preview(showBackground = true)
@Composable
fun PreviewDeliveryDetails() {
    PlusTheme { }
}

@Preview(showBackground = true)
@Composable
fun PreviewDeliveryDetailsWithNoNote() {
    PlusTheme { }
}

/**
 * With hasNote false the note is empty, so DeliveryInstructionsDetails hides the note section
 * unless the vinyl-safe option gives a prefix. The delivery date is the current day, so the
 * formatted date text changes from run to run.
 */
fun getDeliveryOrderDetailsModel(hasNote: Boolean = false): OrderDetailsModel =
    OrderDetailsModel(
        store = MOCK_STORE,
        deliveryAddress = getDeliveryAddress(),
        deliveryRecipient = getDeliveryPerson(),
        deliveryTimeSlot = getTimeSlotDetails(),
        note = if (hasNote) "this is a note to the store" else "",
        deliveryNoticeNumber = "1234567890",
        isDelivery = true,
        deliveryDate = LocalDate.now()
    )

fun getDeliveryAddress(): AddressModel = AddressModel(
    "locationName",
    "addressLine1",
    "addressLine2",
    "city",
    "MO",
    "64050"
)

fun getDeliveryPerson(): PersonModel =
    PersonModel(id = "ID", firstName = "firstName", lastName = "lastName")

/**
 * slotTime is non-empty, so a model built from this slot shows the date and time section.
 */
fun getTimeSlotDetails(): TimeSlotModel = TimeSlotModel(
    slotDetails = SlotDetailsModel(
        slotDate = "Friday, May 6",
        deliveryPartner = "Acme Coatings",
        slotTimeStart = "2023-05-08 09:00:00.000",
        slotTimeEnd = "2023-05-08 11:00:00.000",
        slotTime = "7 a.m. - 9 a.m."
    )
)
