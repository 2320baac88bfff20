/*
 * Builds the Compose screen where the user chooses how the pick-up date is set: one of the
 * PickUpDateType options, or a specific date picked from a dropdown list. The navigation entry
 * gets EditPickupDateViewModel, collects its UIState and passes it with four callbacks down
 * through ScreenContent, SelectorButtons and DateRowOptions to the radio rows, the date field and
 * the picker. Whether the date list is open is held only in a remembered showDatePicker flag owned
 * by ScreenContent. Tapping the date field opens the list, and it closes on choosing a date,
 * selecting a radio row or a tap on the surrounding box.
 */
package com.evdarex.pro.checkout.presentation.pickupdate

import com.evdarex.pro.di.Components
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.base.ui.viewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.soltefen.mobile.Glassbox
import com.evdarex.base.compose.ClickableList
import com.evdarex.base.compose.GradientButton
import com.evdarex.base.compose.InfoSheetButton
import com.evdarex.base.compose.LabeledRadioButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.ToolbarNavButton
import com.evdarex.base.compose.UiPreview
import com.evdarex.base.ui.formatLongDate
import com.evdarex.base.ui.toggleSingleValue
import com.evdarex.baseOrder.domain.PickUpDateType
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.openCheckoutComposeView
import java.time.LocalDate

/**
 * Registers the screen under the route "editPickupDate", wrapped in PlusTheme. openEditPickupDate
 * below opens the same route string, so the two must stay equal.
 */
fun NavGraphBuilder.createEditPickupDate(navController: NavController) {
    composable("editPickupDate") {
        PlusTheme {
            editPickupDateNavContent(navController).invoke()
        }
    }
}

/**
 * The destination's content: the screen bound to [EditPickupDateViewModel] through the callback
 * classes CreateEditPickupDate*Ref and CreateEditPickupDatePopAction.
 */
private fun editPickupDateNavContent(navController: NavController): @Composable () -> Unit = {
    val viewModel = viewModel<EditPickupDateViewModel> {
        // The factory lambda supplies the instance from CheckoutComponent whenever viewModel needs
        // to create one.
        Components.get(CheckoutComponent::class.java).editPickUpDateViewModel()
    }
    val state by viewModel.stateFlow.collectAsState()
    EditPickUpDateScreen(
        state,
        CreateEditPickupDateTypeRef(viewModel),
        CreateEditPickupDateSelectionRef(viewModel),
        CreateEditPickupDateDateRef(viewModel),
        CreateEditPickupDatePopAction(navController),
    )
}

/**
 * Opens this screen from any Context through the checkout compose host, using the same route name
 * that createEditPickupDate registers.
 */
fun Context.openEditPickupDate() = openCheckoutComposeView("editPickupDate")

/**
 * Stateless entry point: the state and every callback come from the caller. Defaults are no-ops,
 * so the previews can render it with a UIState alone.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EditPickUpDateScreen(
    state: EditPickupDateViewModel.UIState,
    onPickupDateTypeSelected: (PickUpDateType) -> Unit = {},
    updateSelection: () -> Unit = {},
    updatePickupDate: (LocalDate) -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    Glassbox.startScreen("EditPickupDate")
    Column(
        modifier = Modifier.semantics {
            testTagsAsResourceId = false
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(title = {
            Text(
                text = "",
                style = PlusTheme.typography.h5,
            )
        },
            navigationIcon = {
                ToolbarNavButton(
                    icon = R.drawable.ic_back_arrow,
                    tint = PlusTheme.colors.primary
                )
            })
        // All four callbacks are forwarded unchanged. The only screen-local state is created
        // inside ScreenContent.
        ScreenContent(state, onPickupDateTypeSelected, updateSelection, updatePickupDate, onDismiss)
    }
}

@Composable
private fun ScreenContent(
    state: EditPickupDateViewModel.UIState,
    onPickupDateTypeSelected: (PickUpDateType) -> Unit,
    updateSelection: () -> Unit,
    updatePickupDate: (LocalDate) -> Unit,
    onDismiss: () -> Unit
) {

    // Held with remember, so it lasts across recompositions but not beyond this composition. It is
    // not part of UIState, so the view model never knows whether the list is open.
    val showDatePicker = remember {
        mutableStateOf(false)
    }

    // Recomputed on every recomposition from the selected type. The map's Boolean for each type
    // becomes that radio row's isSelected.
    val options =
        PickUpDateType.defaultOptions().toggleSingleValue(state.selectedOption.first)
    // Remembered so one lambda instance, closing over the same showDatePicker state, is kept for
    // the detector that GestureDetectingBox installs.
    val gestureAction = remember {
        {
            showDatePicker.value = false
            Unit
        }
    }

    // The confirm action wraps two callbacks. updateSelection runs first so the view model records
    // the choice before onDismiss leaves the screen.
    GestureDetectingBox(gestureAction = gestureAction) {
        SelectorButtons(state, options, showDatePicker,
            onPickupDateTypeSelected, {
                updateSelection()
                onDismiss()
            }, updatePickupDate)
    }
}

/**
 * pointerInput is keyed on Unit, so the tap detector is set up once and keeps the first
 * gestureAction it sees. That is why callers pass a remembered lambda.
 */
@Composable
private fun GestureDetectingBox(gestureAction: () -> Unit = {}, content: @Composable () -> Unit = {}) {
    Box(modifier = Modifier
        .pointerInput(Unit) {
            detectTapGestures(onTap = { gestureAction() })
        }, contentAlignment = Alignment.BottomCenter) {
        content()
    }
}

/**
 * SpaceBetween places the option rows at the top and PickUpButton at the bottom of the full-size
 * column.
 */
@Composable
private fun SelectorButtons(
    state: EditPickupDateViewModel.UIState,
    options: Map<PickUpDateType, Boolean>,
    showDatePicker: MutableState<Boolean>,
    onPickupDateTypeSelected: (PickUpDateType) -> Unit,
    onPickupButtonClicked: () -> Unit,
    updatePickupDate: (LocalDate) -> Unit
) {
    Column(
        modifier = Modifier
            .background(PlusTheme.plusColors.alternateSurface)
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // The second half of selectedOption is the date currently chosen, shown in the
        // specific-date field and marked in the picker. It may be null.
        val deliveryDate = state.selectedOption.second

        DateRowOptions(
            state,
            options,
            showDatePicker,
            deliveryDate,
            updatePickupDate
        ) { type ->
            onPickupDateTypeSelected(type)
            // Selecting any radio row closes the date list. For example, choosing ASAP while the
            // list is open reports ASAP and hides the list in the same step.
            showDatePicker.value = false
        }

        PickUpButton { onPickupButtonClicked() }
    }
}

/**
 * Draws one block per entry of options, in the map's iteration order: a radio button, then either
 * the date dropdown or a sub text, then a divider.
 */
@Composable
private fun DateRowOptions(
    state: EditPickupDateViewModel.UIState,
    options: Map<PickUpDateType, Boolean>,
    showDatePicker: MutableState<Boolean>,
    deliveryDate: LocalDate?,
    updatePickupDate: (LocalDate) -> Unit,
    onPickupDateTypeSelected: (PickUpDateType) -> Unit = {},
) {

    Column(
        modifier = Modifier
            .background(PlusTheme.plusColors.materialColors.onPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        options.forEach { (pickUpType, isSelected) ->
            LabeledRadioButton(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 8.dp)
                    .padding(top = 8.dp)
                    .testTag(pickUpType.radioTag),
                label = stringResource(pickUpType.option),
                textStyle = PlusTheme.typography.h4.copy(color = PlusTheme.colors.primary),
                isSelected = isSelected,
                onSelect = {
                    onPickupDateTypeSelected(pickUpType)
                })

            // Only SPECIFIC_DATE gets the date field and picker, above its description. Every
            // other type shows just its description.
            if (pickUpType == PickUpDateType.SPECIFIC_DATE) {
                SpecificDateDropdown(pickUpType, state, deliveryDate, onPickupDateTypeSelected, showDatePicker, updatePickupDate)
            } else {
                DetailSubText(pickUpType.description, pickUpType)
            }
            Divider(
                modifier = Modifier.padding(top = 16.dp),
                color = PlusTheme.plusColors.border,
                thickness = 0.8.dp
            )
        }
    }
}

@Composable
private fun SpecificDateDropdown(
    pickUpType: PickUpDateType,
    state: EditPickupDateViewModel.UIState,
    deliveryDate: LocalDate?,
    onPickupDateTypeSelected: (PickUpDateType) -> Unit,
    showDatePicker: MutableState<Boolean>,
    updatePickupDate: (LocalDate) -> Unit
) {
    // The picker is drawn after the Column inside the same Box, so it is laid over the field and
    // description, centered.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            SpecificDateContent(state, deliveryDate) {
                // This callback is SelectorButtons' lambda, which also sets showDatePicker to
                // false. Setting it to true afterwards is what leaves the list open. In the
                // reverse order, the list would close right away.
                onPickupDateTypeSelected(pickUpType)
                showDatePicker.value = true
            }
            DetailSubText(pickUpType.description, pickUpType)
        }
        if (showDatePicker.value) {
            Box(modifier = Modifier.align(Alignment.Center)) {
                // The list shows state.dates, and the entry equal to selectedOption.second is
                // marked. Picking one passes it to updatePickupDate and closes the list.
                DeliveryDatePicker(state.dates, state.selectedOption.second) {
                    updatePickupDate(it)
                    showDatePicker.value = false
                }
            }
        }
    }
}

/**
 * The start padding of 46 dp lines the text up under the radio label, close to the 48 dp start of
 * the date field.
 */
@Composable
private fun DetailSubText(
    @StringRes stringResId: Int,
    pickupType: PickUpDateType
) {
    Row(
        modifier = Modifier
            .padding(start = 46.dp, end = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(stringResId),
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp)
                .testTag(pickupType.subTextTag),
            style = PlusTheme.typography.body2.copy(color = PlusTheme.plusColors.materialColors.onSurface)
        )
        // Only the ASAP row gets the info button.
        InfoSheetButtonView(pickupType == PickUpDateType.ASAP)
    }
}

@Composable
private fun InfoSheetButtonView(isVisible: Boolean) {
    if (isVisible) {
        // The sheet repeats the ASAP description string already shown as the row's sub text.
        InfoSheetButton(modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/infoIcon"), sheetContent = {
            Text(text = stringResource(PickUpDateType.ASAP.description))
        })
    }
}

/**
 * Border color, text color and dropdown icon all come from UIState, so the field's look is set by
 * the view model, not here.
 */
@Composable
private fun SpecificDateContent(
    state: EditPickupDateViewModel.UIState,
    deliveryDate: LocalDate?,
    onDeliveryPicker: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .padding(start = 48.dp, end = 16.dp, bottom = 8.dp)
            .fillMaxWidth()
            .border(BorderStroke(1.5.dp, state.borderColor))
            .testTag("com.evdarex.probuyplus.release:id/specificDateContent")
            .clickable {
                // Clicking the field runs onDeliveryPicker, which selects SPECIFIC_DATE and opens
                // the list.
                onDeliveryPicker()
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null date shows an empty field through orEmpty instead of failing.
        Text(
            text = deliveryDate?.formatLongDate().orEmpty(),
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f)
                .testTag("com.evdarex.probuyplus.release:id/specificDateContentText"),
            style = PlusTheme.typography.body1.copy(color = state.textColor, fontSize = 16.sp),
        )
        Image(
            painter = painterResource(id = state.dropDownIcon),
            contentDescription = null,
            modifier = Modifier.padding(12.dp)
        )
    }
}

/**
 * A card listing each date in order. A tap hands that date to onDateSelected. A null deliveryDate
 * never equals a LocalDate, so then no row is marked.
 */
@Composable
fun DeliveryDatePicker(
    dates: List<LocalDate>,
    deliveryDate: LocalDate?,
    onDateSelected: (LocalDate) -> Unit = {}
) {
    Card(
        modifier = Modifier.padding(start = 32.dp, end = 32.dp),
        shape = RoundedCornerShape(6.dp),
        elevation = 6.dp,
    ) {
        ClickableList(
            modifier = Modifier.padding(top = 12.dp),
            items = dates,
            onItemClick = { onDateSelected(it) }
        ) {
            DateItem(date = it, isSelected = it == deliveryDate)
        }
    }
}

@Composable
fun DateItem(date: LocalDate, isSelected: Boolean = false) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Alpha 0 hides the check mark but keeps its space, so selected and unselected dates start
        // at the same indent.
        Icon(
            modifier = Modifier.alpha(if (isSelected) 1f else 0f),
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = "",
            tint = PlusTheme.colors.primary
        )
        // The selected date uses the h6 style in the primary color. Others use plain body1.
        val style = if (isSelected) {
            PlusTheme.typography.h6.copy(color = PlusTheme.colors.primary)
        } else PlusTheme.typography.body1
        Text(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            text = date.formatLongDate(),
            style = style
        )
    }
}

@Composable
fun PickUpButton(onClick: () -> Unit = {}) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            modifier = Modifier
                .background(PlusTheme.plusColors.materialColors.surface)
                .padding(16.dp)
        ) {
            // The label comes from R.string.delivery_date_confirm, and onClick is passed straight
            // through.
            GradientButton(label = stringResource(R.string.delivery_date_confirm), onClick = onClick)
        }
    }
}

/**
 * Only selectedOption is given, so every other UIState field keeps its default. Today's date is
 * paired with ASAP.
 */
@UiPreview
@Composable
fun ASAPPreview() {
    PlusTheme {
        EditPickUpDateScreen(
            EditPickupDateViewModel.UIState(
                selectedOption = PickUpDateType.ASAP to LocalDate.now(),
            )
        )
    }
}

/**
 * Same as ASAP preview but with SPECIFIC_DATE selected, so the date field shows today's date
 * formatted.
 */
@UiPreview
@Composable
fun SpecificDatePreview() {
    PlusTheme{
        EditPickUpDateScreen(
            EditPickupDateViewModel.UIState(
                selectedOption = PickUpDateType.SPECIFIC_DATE to LocalDate.now(),
            )
        )
    }
}

/**
 * Shows the picker alone with today and the next three days. Today equals deliveryDate, so only
 * the first row gets the check mark and h6 style.
 */
@UiPreview
@Composable
fun DatePickerPreview() {
    PlusTheme {
        DeliveryDatePicker(
            listOf<LocalDate>(
                    LocalDate.now(),
                    LocalDate.now().plusDays(1),
                    LocalDate.now().plusDays(2),
                    LocalDate.now().plusDays(3
                )
            ),
            LocalDate.now()
        )
    }
}
