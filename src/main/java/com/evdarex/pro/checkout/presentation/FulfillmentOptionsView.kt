/*
 * Renders the checkout section where the shopper switches between store pickup and delivery,
 * driven by one FulfillmentOptionsViewModel state flow. FulfillmentOptionsView gets the view
 * model, mirrors the caller's error flag into its enabled state, reloads defaults on resume, and
 * hands the state to FulfillmentOptionsLayout. The layout draws a title, a row of header buttons
 * that report the chosen mode through onChangeIsPickup, and a surface that shows either the pickup
 * or the delivery slot depending on isPickup. When the state is not enabled, that slot is wrapped
 * in an overlay that takes its taps. The preview functions build the same layout from fixed sample
 * states instead of the view model.
 */
package com.evdarex.pro.checkout.presentation

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.UpdateWithLifecycle
import com.evdarex.base.compose.noRippleClickable
import com.evdarex.base.ui.viewModel
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.baseOrder.view.delivery.SectionColumn
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.presentation.address.EditDeliveryAddressNav
import com.evdarex.pro.checkout.presentation.location.SetLocationNav
import com.evdarex.pro.checkout.presentation.pickupdate.openEditPickupDate
import com.evdarex.storelocator.core.Store
import com.evdarex.storelocator.core.StoreResponse
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Fixed sample values for previews only; nothing at runtime reads them.
 */
val previewAddressModel = AddressModel(
    locationName = "[mock__location_name]",
    addressLine1 = "[mock_address_line_1]",
    addressLine2 = "[mock_address_line_2]",
    city = "[mock_city]",
    state = "[mock_state]",
    postalCode = "[mock_postal_code]",
    addressId = "[mock_address_id]"
)
val previewPickupStore = Store(
    base = StoreResponse(
        name = "asldkf",
        street = "Adsf",
        phone = "1234567890",
        hasStoreDelivery = true,
        storenum = "ASDFdf"
    )
)
/**
 * Same store as previewPickupStore but with hasStoreDelivery turned off, for previews of a store
 * without delivery.
 */
val previewPickupStoreNoDelivery = Store(
    base = previewPickupStore.base.copy(
        hasStoreDelivery = false
    )
)
val previewPickupPerson =
    PersonModel(firstName = "Adff", lastName = "asdfas", phoneNumber = "ASdfasd", email = "asdf")
/**
 * Sample state with both the pickup and the delivery fields filled, so either slot has data in a
 * preview.
 */
val previewModel = FulfillmentOptionsViewModel.State(
    pickupStore = previewPickupStore,
    pickupPerson = previewPickupPerson,
    pickupNote = FulfillmentOptionsViewModel.NoteInputModel("ADSFadf"),
    deliveryAddress = previewAddressModel,
    deliveryNote = FulfillmentOptionsViewModel.NoteInputModel("DSAFasdfad"),
    deliveryRecipient = PersonModel(firstName = "Adf", lastName = "ASDfasdf", phoneNumber = "ADSasdfd"),
    deliveryPhone = DeliveryPhoneModel(text = "1234567890")
)

val previewModelNoDelivery = previewModel.copy(pickupStore = previewPickupStoreNoDelivery)

/**
 * Entry composable: wires the view model to the layout, and supplies both slots as containers that
 * read the same model.
 */
@Composable
fun FulfillmentOptionsView(
    onPickupPersonClick: () -> Unit,
    isVinylOptionEnabled: Boolean,
    hasError: Boolean = false,
) {
    // This one instance is passed to both slot containers, so pickup and delivery read and update
    // the same state.
    val model = viewModel(FulfillmentOptionsViewModelProvider)
    // Each emission from stateFlow recomposes this function with the new State.
    val uiState = model.stateFlow.collectAsState()
    // Disable delivery and pickup button based on errors on particular activity
    LaunchedEffect(hasError) {
        // The effect is keyed on hasError, so it runs again only when the flag changes, not on
        // every recomposition.
        model.setIsFulfillmentEnable(!hasError)
    }
    // Defaults are reloaded on each ON_RESUME that UpdateWithLifecycle reports, with the caller's
    // vinyl flag passed through.
    UpdateWithLifecycle(Lifecycle.Event.ON_RESUME) {
        model.loadDefaults(isVinylOptionEnabled)
    }
    PlusTheme {
        FulfillmentOptionsLayout(
            uiState.value,
            pickupContent = {
                FulfillmentPickupViewContainer(
                    model = model,
                    onPickupPersonClick = onPickupPersonClick
                )
            },
            deliveryContent = {
                FulfillmentDeliveryView(
                    model = model,
                )
            },
            onChangeIsPickup = model::toggleIsPickup
        )
    }
}

/**
 * Reads the shared state and turns each pickup action into a view model call or a navigation
 * through the current context.
 */
@Composable
fun FulfillmentPickupViewContainer(
    model: FulfillmentOptionsViewModel,
    onPickupPersonClick: () -> Unit,
) {
    val context = LocalContext.current
    val pickupModel = model.stateFlow.collectAsState()
    FulfillmentPickupView(
        model = pickupModel.value,
        onInfoShown = { model.logAnalyticsForHelpIconTap() },
        onPickupPersonClick = onPickupPersonClick,
        onPickupDateClick = { context.openEditPickupDate() },
        onNoteChange = { model.updatePickupNote(it) },
        onVinylSafeOptionSelected = { model.handleVinylChoiceChange(it) }

    )
}

/**
 * Without an argument this builds its own view model from a different provider;
 * FulfillmentOptionsView always passes its shared instance.
 */
@Composable
fun FulfillmentDeliveryView(
    model: FulfillmentOptionsViewModel = viewModel(FulfillmentDeliveryViewModelProvider)
) {
    val context = LocalContext.current
    val deliveryViewModel = model.stateFlow.collectAsState()
    // Navigation callbacks open other screens through the context; every other callback forwards
    // straight to the view model.
    val interactionArgs = FulfillmentDeliveryViewInteractionArgs(
        onDeliveryAddressClick = {
            EditDeliveryAddressNav.open(context)
        },
        onDateFieldClicked = {
            model.dateFieldClicked()
        },
        onTimeFieldClicked = { model.deliveryTimeSlotClicked(context) },
        onDeliveryLocationClick = {
            SetLocationNav().open(context)
        },
        onDeliveryRecipientClick = {
            context.openEditDeliveryRecipient()
        },
        onContinueToRequestDeliveryClicked = { model.onContinueToRequestDeliveryClicked() },
        onPhoneChange = { phone -> model.deliveryPhoneChange(phone) },
        onNoteChange = { model.updateDeliveryNote(it) },
        onVinylChoiceChange = { model.handleVinylChoiceChange(it) },
    )

    val isSmsOptIn = mutableStateOf(deliveryViewModel.value.isSmsOptIn)
    // Vinyl choice and its error flag are passed as separate arguments even though both also sit
    // inside the state.
    FulfillmentDeliveryViewContent(
        deliveryViewModel.value,
        interactionArgs,
        isSmsOptIn,
        { model.toggleSmsOptIn(it) },
        deliveryViewModel.value.vinylChoice,
        deliveryViewModel.value.vinylChoiceIsError
    )
}

/**
 * The defaults let previews call this with a state alone: pickup shows FulfillmentPickupView
 * without callbacks and delivery shows nothing.
 */
@Composable
fun FulfillmentOptionsLayout(
    model: FulfillmentOptionsViewModel.State,
    modifier: Modifier = Modifier,
    onChangeIsPickup: (Boolean) -> Unit = {},
    pickupContent: @Composable () -> Unit = {
        FulfillmentPickupView(model)
    },
    deliveryContent: @Composable () -> Unit = {},
) {
    SectionColumn {
        HeaderTitle(title = stringResource(R.string.fulfillment_options))
        // The caller's modifier goes to the button row, not to the column.
        FulfillmentRowButtons(
            modifier,
            model,
            onChangeIsPickup
        )
        FulfillmentOptionsSurface(model, pickupContent, deliveryContent)
    }
}

@Composable
private fun FulfillmentOptionsSurface(
    model: FulfillmentOptionsViewModel.State,
    pickupContent: @Composable () -> Unit,
    deliveryContent: @Composable () -> Unit
) {
    // Only one slot is composed at a time; switching mode disposes the other slot's content.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        shape = RoundedCornerShape(5.dp),
        elevation = 4.dp,
        content = {
            (if (model.isPickup) pickupContent else deliveryContent).let {
                // When disabled, the slot is still drawn but covered, so the shopper sees the
                // options without being able to change them.
                if (!model.isEnabled) {
                    FulfillmentDisabledBox(
                        content = it
                    )
                } else {
                    it()
                }
            }
        }
    )
}

@Composable
private fun FulfillmentRowButtons(
    modifier: Modifier,
    state: FulfillmentOptionsViewModel.State,
    onChangeIsPickup: (Boolean) -> Unit
) {
    // IntrinsicSize.Max makes the row as tall as its tallest button, and each button fills that
    // height, so both match even when one label wraps.
    Row(
        Modifier
            .height(
                IntrinsicSize.Max
            )
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Only the pickup button uses the caller's modifier; weight(1f) gives it an equal share of
        // the row, or the whole row when it is alone.
        PickupHeaderButton(
            modifier.testTag("com.evdarex.probuyplus.release:id/headerPickupButton")
                .weight(1f),
            state,
            onChangeIsPickup
        )
        // When this flag is false, no delivery button is drawn and pickup spans the full width.
        if (state.showFulfillmentOptionsButtons)
            FulfillmentDeliveryButton(
                state,
                onChangeIsPickup,
                this
            )
    }
}

/**
 * The RowScope is passed in because weight is only reachable inside a row scope, not from a plain
 * composable.
 */
@Composable
private fun FulfillmentDeliveryButton(
    state: FulfillmentOptionsViewModel.State,
    onChangeIsPickup: (Boolean) -> Unit,
    scope: RowScope
) {
    // Comparing with true treats null like false, so both null and false give the request delivery
    // label and tag.
    val isScheduleDelivery = state.isScheduleDeliveryAvailable == true
    val text =
        if (isScheduleDelivery) com.evdarex.pro.checkout.R.string.scheduled_delivery else com.evdarex.pro.checkout.R.string.request_delivery

    val testTag =
        if (isScheduleDelivery) "com.evdarex.probuyplus.release:id/headerScheduleDeliveryButton" else "com.evdarex.probuyplus.release:id/headerRequestDeliveryButton"
    // scope.run puts the RowScope in reach so weight(1f) can be applied here.
    DeliveryHeaderButton(modifier = scope.run {
        Modifier
            .testTag(testTag)
            .weight(1f)
    }, state = state, text, onChangeIsPickup)
}

/**
 * Measures the content's drawn height, then lays a spacer of that height over it to dim it and
 * take its clicks.
 */
@Composable
fun FulfillmentDisabledBox(
    content: @Composable () -> Unit
) {
    val localDensity = LocalDensity.current
    // The height starts at 0.dp, so the first frame has no overlay until the content has been
    // positioned.
    val (height, setHeight) = remember {
        mutableStateOf(0.dp)
    }
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .onGloballyPositioned {
                    with(localDensity) {
                        // The measured size is in pixels; toDp divides by the density, so 300 px
                        // at density 2.0 becomes 150.dp.
                        setHeight(it.size.height.toDp())
                    }
                }
        ) {
            content()
        }
        // Translucent overlay with the content's height that swallows clicks
        Spacer(Modifier
            .fillMaxWidth()
            .noRippleClickable { }
            .height(height)
            .zIndex(2f)
            .background(Color.White.copy(alpha = 0.5f))
        )
    }
}

@Composable
private fun DeliveryHeaderButton(
    modifier: Modifier,
    state: FulfillmentOptionsViewModel.State,
    id: Int,
    onChangeIsPickup: (Boolean) -> Unit
) {
    // A null availability shows the spinner instead of the label; the button counts as selected
    // whenever pickup is not chosen.
    HeaderButton(
        modifier, state.isScheduleDeliveryAvailable == null,
        stringResource(id),
        !state.isPickup,
        state.isEnabled
    ) { if (state.isEnabled) onChangeIsPickup(false) }
}

@Composable
private fun PickupHeaderButton(
    modifier: Modifier = Modifier,
    state: FulfillmentOptionsViewModel.State,
    onChangeIsPickup: (Boolean) -> Unit
) {
    // Pickup never shows a spinner, since indicateProgress keeps its default of false here.
    HeaderButton(
        modifier,
        text = stringResource(com.evdarex.pro.checkout.R.string.pickup),
        selected = state.isPickup,
        enabled = state.isEnabled
    ) { if (state.isEnabled) onChangeIsPickup(true) }
}

/**
 * Selected is checked before progress, so a selected button keeps its own colors even while
 * indicateProgress is true.
 */
@Composable
private fun HeaderButton(
    modifier: Modifier = Modifier,
    indicateProgress: Boolean = false,
    text: String,
    selected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    val isOptionSelected = selected
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = if (isOptionSelected) ButtonDefaults.buttonColors(
            disabledBackgroundColor = PlusTheme.colors.primary.copy(alpha = 0.2f),
            disabledContentColor = Color.White.copy(alpha = 0.6f)
        ) else if (indicateProgress) ButtonDefaults.buttonColors(
            backgroundColor = PlusTheme.colors.onSecondary,
            contentColor = PlusTheme.colors.secondary
        ) else ButtonDefaults.buttonColors(
            backgroundColor = PlusTheme.colors.onSecondary,
            contentColor = PlusTheme.plusColors.border
        ),
        enabled = enabled
    ) {
        ButtonContent(indicateProgress, text)
    }
}

@Composable
private fun ButtonContent(
    indicateProgress: Boolean,
    text: String
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The spinner is centered over the text, which is blanked while loading so the button
        // keeps its padded size without a label.
        if (indicateProgress) CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = PlusTheme.colors.secondary
        )
        // fillMaxHeight followed by wrapContentHeight makes the text take the full button height
        // while centering its lines vertically.
        Text(
            text = if (indicateProgress) "" else text,
            modifier = Modifier
                .fillMaxHeight()
                .padding(8.dp)
                .wrapContentHeight(align = Alignment.CenterVertically),
            style = PlusTheme.typography.h4,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun HeaderPreview() {
    PlusTheme {
        HeaderTitle(title = stringResource(R.string.fulfillment_options))
    }
}

@Composable
private fun HeaderTitle(title: String) {
    Text(
        text = title.uppercase(Locale.ROOT),
        modifier = Modifier
            .padding(bottom = 16.dp)
            .testTag("com.evdarex.probuyplus.release:id/headerTitle"),
        style = PlusTheme.typography.h2.copy(color = PlusTheme.colors.primary)
    )
}

/**
 * The Scaffold content padding is not used, hence the lint suppression.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun PreviewDeliveryOptionsView() {
    PlusTheme {
        Scaffold {
            FulfillmentOptionsLayout(
                model = previewModel
            )
        }
    }
}

/**
 * Stands in for delivery content the preview has none of: the given text alone.
 */
@Composable
private fun EmptyFulfillmentContent(modifier: Modifier = Modifier, text: String) =
    Text(text = text, modifier = modifier.padding(horizontal = 16.dp), style = PlusTheme.typography.body1)

/**
 * Replaces the empty default delivery slot with the text for unavailable scheduled delivery.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun PreviewDeliveryOptionsViewEmpty() {
    PlusTheme {
        Scaffold {
            FulfillmentOptionsLayout(
                model = previewModel,
                deliveryContent = {
                    EmptyFulfillmentContent(
                        modifier = Modifier
                            .padding(vertical = 16.dp),
                        text = stringResource(R.string.schedule_delivery_unavailable)
                    )
                }
            )
        }
    }
}

/**
 * With availability set to true, the delivery button shows the scheduled delivery label and no
 * spinner.
 */
@Composable
fun PreviewScheduleDelivery() {
    PlusTheme {
        Scaffold {
            FulfillmentOptionsLayout(
                model = previewModel.copy(isScheduleDeliveryAvailable = true)
            )
        }
    }
}

/**
 * Same as the scheduled preview, but based on the store sample whose hasStoreDelivery is false.
 */
@Composable
fun PreviewScheduleDeliveryLocation() {
    PlusTheme {
        Scaffold {
            FulfillmentOptionsLayout(
                model = previewModelNoDelivery.copy(isScheduleDeliveryAvailable = true)
            )
        }
    }
}

/**
 * The pickup slot is given explicitly here with the same sample state that drives the header.
 */
@Composable
fun PreviewPickupOptionsView() {
    PlusTheme {
        Scaffold {
            FulfillmentOptionsLayout(
                model = previewModel,
                pickupContent = {
                    FulfillmentPickupView(model = previewModel)
                }
            )
        }
    }
}

@Composable
fun PreviewPickupOptionsViewEmpty() {
    PlusTheme {
        Scaffold {
            FulfillmentOptionsLayout(
                model = previewModelNoDelivery,
                pickupContent = {
                    FulfillmentPickupView(model = previewModelNoDelivery)
                }
            )
        }
    }
}

/**
 * Same state as PreviewScheduleDelivery, but drawn without a Scaffold around it.
 */
@Composable
fun ScheduleDeliveryOptionsPreview() {
    PlusTheme {
        FulfillmentOptionsLayout(
            model = previewModel.copy(isScheduleDeliveryAvailable = true)
        )
    }
}
