/*
 * Renders the pickup-details block of an order confirmation in Jetpack Compose from an
 * OrderDetailsModel. The public PickupDetailsSection draws a header and a surface-coloured column,
 * and its content lays out store details, pickup person, pickup date and special instructions in
 * that order. Store and pickup person are optional and are skipped entirely when null. The call
 * and directions actions travel as Store callbacks from the entry point down to the icon buttons.
 * The preview helpers build a sample model from MOCK_STORE and fixed person data.
 */
package com.evdarex.baseOrder.view.delivery.pickup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.ui.formatLongDate
import com.evdarex.base.ui.formatPhoneNumber
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.baseOrder.domain.VinylSafeOptionModel
import com.evdarex.baseOrder.domain.getVinylSafePrefix
import com.evdarex.baseOrder.model.OrderDetailsModel
import com.evdarex.baseOrder.model.defaultDatePair
import com.evdarex.baseOrder.view.delivery.FulfillmentDetailsHeader
import com.evdarex.baseOrder.view.delivery.FulfillmentDetailsSection
import com.evdarex.baseOrder.view.delivery.FulfillmentSectionHeader
import com.evdarex.baseOrder.view.delivery.SectionColumn
import com.evdarex.storelocator.compose.StoreStatus
import com.evdarex.storelocator.core.MOCK_STORE
import com.evdarex.storelocator.core.Store
import com.evdarex.storelocator.core.cityStateZip
import com.evdarex.storelocator.core.dayHours
import com.evdarex.storelocator.core.hoursStatus

/**
 * Both callbacks default to empty lambdas, so the previews can pass only the model and the buttons
 * do nothing.
 */
@Composable
fun PickupDetailsSection(
    confirmationDetails: OrderDetailsModel,
    callStore: (Store) -> Unit = {},
    getStoreDirections: (Store) -> Unit = {},
) {
    FulfillmentDetailsSection {
        FulfillmentDetailsHeader(R.string.pickup_details)
        Column(modifier = Modifier.background(PlusTheme.plusColors.materialColors.surface)) {
            PickupDetailsSectionContent(confirmationDetails, callStore = callStore, getStoreDirections = getStoreDirections)
        }
    }
}

@Composable
private fun PickupDetailsSectionContent(model: OrderDetailsModel, callStore: (Store) -> Unit, getStoreDirections: (Store) -> Unit) {
    // Only the leading divider is drawn unconditionally. Each optional subsection draws its own
    // trailing divider, so an absent store or person leaves no doubled line.
    Divider(color = PlusTheme.plusColors.border)
    DisplayStoreDetails(model, callStore, getStoreDirections)
    DisplayPickupPersonDetails(model)
    DisplayPickupDate(model)
    Divider(color = PlusTheme.plusColors.border)
    NoteAndVinylSection(model.note, model.vinylSafeOptionModel)
}

@Composable
private fun DisplayStoreDetails(
    model: OrderDetailsModel,
    callStore: (Store) -> Unit,
    getStoreDirections: (Store) -> Unit,
) {
    // A null store hides the store block and its divider.
    model.store?.let {
        StoreDetailsSection(it, callStore, getStoreDirections)
        Divider(color = PlusTheme.plusColors.border)
    }
}

@Composable
private fun DisplayPickupPersonDetails(model: OrderDetailsModel) {
    // PickupPersonDetails gets an empty lambda as its second argument. The divider appears only
    // when a pickup person is set.
    model.pickupPerson?.let { PickupPersonDetails(it, {}); Divider(color = PlusTheme.plusColors.border) }
}

@Composable
private fun DisplayPickupDate(model: OrderDetailsModel) {
    // pickUpDateInfo is destructured as a pair of date type and an optional date.
    val (pickUpDateType, pickupDate) = model.pickUpDateInfo
    val pickupDateText = when (val formattedDate = pickupDate?.formatLongDate()) {
        null -> stringResource(model.pickUpDateInfo.first.displayDetailText)
        else -> formattedDate
    }
    // The third argument is a no-op lambda.
    PickupDate(
        pickUpDateType,
        pickupDateText,
        {},
    )
}

/**
 * isDelivery only switches the header text between fulfillment_store and pickup_store. The
 * description, hours and buttons are the same in both cases.
 */
@Composable
fun StoreDetailsSection(
    store: Store,
    onCallButtonClick: (Store) -> Unit = {},
    onMapButtonClick: (Store) -> Unit = {},
    isDelivery: Boolean = false,
) {
    Column(modifier = Modifier
        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        .fillMaxWidth()
    ) {
        FulfillmentSectionHeader(
            stringResource(if (isDelivery) R.string.fulfillment_store else R.string.pickup_store),
            "com.evdarex.probuyplus.release:id/storeDetailsSectionHeader",
            null,
        )
        StoreDescriptionConfirmed(store = store)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // SpaceBetween pushes the hours status to the start edge and the two buttons to the
            // end edge.
            StoreStatus(store.dayHours(), store.hoursStatus())
            CallOutButtons(onCallButtonClick, store, onMapButtonClick)
        }
    }
}

@Composable
private fun CallOutButtons(
    onCallButtonClick: (Store) -> Unit,
    store: Store,
    onMapButtonClick: (Store) -> Unit,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // offset shifts each drawn button 16dp toward the end without changing its measured size.
        // This lets the icons reach into the column's 16dp end padding.
        IconButton(
            onClick = { onCallButtonClick(store) },
            modifier = Modifier.offset(x = 16.dp),
        ) {
            // A null contentDescription gives the icon no accessibility label. The same holds for
            // the directions icon.
            Icon(
                painter = painterResource(R.drawable.ic_phone),
                contentDescription = null,
                tint = PlusTheme.colors.secondary
            )
        }
        IconButton(
            onClick = { onMapButtonClick(store) },
            modifier = Modifier.offset(x = 16.dp),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_directions_icon),
                contentDescription = null,
                tint = PlusTheme.colors.secondary
            )
        }
    }
}

@Composable
fun StoreDescriptionConfirmed(store: Store) {
    Column(modifier = Modifier) {
        StoreName(store)
        StoreStreet(store)
        StoreCityStateZip(store)
        StorePhoneNumber(store)
    }
}

@Composable
private fun StorePhoneNumber(store: Store) {
    // The raw store.phone string is passed through formatPhoneNumber before display.
    Text(
        text = store.phone.formatPhoneNumber(),
        modifier = Modifier
            .padding(bottom = 2.dp)
            .testTag("com.evdarex.probuyplus.release:id/phone"),
        style = PlusTheme.typography.body1,
    )
}

@Composable
private fun StoreCityStateZip(store: Store) {
    Text(
        text = store.cityStateZip(),
        modifier = Modifier
            .padding(bottom = 2.dp)
            .testTag("com.evdarex.probuyplus.release:id/cityStateZip"),
        style = PlusTheme.typography.body1,
    )
}

@Composable
private fun StoreStreet(store: Store) {
    Text(
        text = store.street,
        modifier = Modifier
            .padding(top = 2.dp)
            .testTag("com.evdarex.probuyplus.release:id/street"),
        style = PlusTheme.typography.body1,
    )
}

@Composable
private fun StoreName(store: Store) {
    // Joins name and store number. For example, name "Main" with storenum 42 shows "Main #42".
    Text(
        text = "${store.name} #${store.storenum}",
        modifier = Modifier
            .padding(top = 2.dp)
            .testTag("com.evdarex.probuyplus.release:id/storeId"),
        style = PlusTheme.typography.h6.copy(color = PlusTheme.colors.primary),
    )
}

/**
 * Passes true for hasNote, so this preview includes the special-instructions note.
 */
@Composable
@Preview
fun PreviewPickupDetails() {
    PlusTheme {
        PickupDetailsSection(getPickupOrderDetailsModel(true))
    }
}

/**
 * With hasNote false the note is empty. The instructions section then appears only if the model's
 * vinyl option yields a prefix.
 */
@Composable
@Preview
fun PreviewPickupDetailsWithNoNote() {
    PlusTheme {
        PickupDetailsSection(getPickupOrderDetailsModel(hasNote = false))
    }
}

fun getPickupPerson() = PersonModel(
    firstName = "Adff",
    lastName = "asdfas",
    email = "asdfasd@mail.example",
    phoneNumber = "1234567890",
)

/**
 * hasNote chooses between a fixed sample note and an empty string. The rest of the model is always
 * the same mock store, person and default date pair.
 */
fun getPickupOrderDetailsModel(hasNote: Boolean = false): OrderDetailsModel {
    val mockStore = MOCK_STORE
    return OrderDetailsModel(
        store = mockStore,
        pickupPerson = getPickupPerson(),
        pickUpDateInfo = defaultDatePair(),
        note = if (hasNote) {
            "this is a note to the store"
        } else {
            ""
        },
        isDelivery = false,
    )
}

@Composable
fun NoteAndVinylSection(note: String, vinylSafeOptionModel: VinylSafeOptionModel) {
    // A null prefix means there is no vinyl-safe line to show.
    val vinylChoiceText = vinylSafeOptionModel.getVinylSafePrefix()
    // The whole section, including its divider, is skipped unless there is a non-blank note or a
    // vinyl prefix. A note of only spaces counts as absent.
    if (note.isNotBlank() || vinylChoiceText != null) {
        SectionColumn {
            // The header text is upper-cased at render time.
            val orderSpecialInstructions = stringResource(id = R.string.confirmation_order_special_instructions).uppercase()
            FulfillmentSectionHeader(
                orderSpecialInstructions,
                "com.evdarex.probuyplus.release:id/confirmationOrderSpecialInstructions",
                null,
            )

            // When both are present, the vinyl choice is shown above the note.
            when {
                vinylChoiceText != null -> {
                    VinylSafeOptionText(vinylChoiceText)
                }
            }
            when {
                note.isNotBlank() -> DisplayNoteText(note)
            }
        }
        Divider(color = PlusTheme.plusColors.border)
    }
}

@Composable
fun VinylSafeOptionText(vinylChoiceText: String) {
    // Semibold weight sets the vinyl choice apart from the plain body1 note below it.
    Text(
        text = vinylChoiceText,
        modifier = Modifier.padding(bottom = 3.dp),
        style = PlusTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold),
    )
}

@Composable
private fun DisplayNoteText(noteText: String) {
    // The test tag lets UI tests find the note text.
    Text(
        text = noteText,
        modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/confirmationOrderSpecialInstructionsNote"),
        style = PlusTheme.typography.body1,
    )
}
