/*
 * Shows a delivery time slot picker and registers it as the "deliveryTimeSlot" navigation route.
 * The route builder gets a DeliveryTimeSlotViewModel, collects its stateFlow and passes that state
 * down through DeliveryTimeSlotView to the list rows and footer buttons. Tapping a row sends that
 * slot to onSlotSelected, and the row is highlighted when it equals state.selectedOption. The
 * primary button saves the selected slot, if there is one, and then navigates back, while the
 * secondary button navigates back without saving.
 */
package com.evdarex.pro.checkout.scheduledelivery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.evdarex.base.compose.ClickableList
import com.evdarex.base.compose.FetchLoadingOverlay
import com.evdarex.base.compose.FooterColumn
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.SecondaryTextButton
import com.evdarex.base.ui.popElseFinish
import com.evdarex.base.ui.viewModel
import com.evdarex.baseOrder.model.scheduledelivery.TimeSlotModel
import com.evdarex.pro.checkout.presentation.SelectorViewItemView
import com.evdarex.pro.di.getEntryPoint

import java.util.Locale

@Composable
fun DeliveryTimeSlotView(
    state: DeliveryTimeSlotViewModel.State,
    onTimeSlotSelected: (TimeSlotModel) -> Unit,
    onPrimaryClicked: () -> Unit,
    onSecondaryClicked: () -> Unit

) {
    PlusTheme {
        Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(PlusTheme.plusColors.alternateSurface)
        ) {
            TopAppBar(
                    title = {
                        Text(
                                text = stringResource(com.evdarex.pro.checkout.R.string.info_title),
                                style = PlusTheme.typography.h3.copy(
                                        color = PlusTheme.colors.primary)
                        )
                    },
                    navigationIcon = {}
            )
            // weight(1f) lets this column take only the height left after the app bar and the
            // footer, so the buttons stay at the bottom however many slots the list has.
            Column(modifier = Modifier
                    .weight(1f)
            ){
                Content(state, onTimeSlotSelected)
            }
            Buttons(state, onPrimaryClicked, onSecondaryClicked)
        }
    }
}

/**
 * The default no-op for onTimeSlotSelected lets callers render the list without handling taps.
 */
@Composable
fun Content(
    state: DeliveryTimeSlotViewModel.State,
    onTimeSlotSelected: (TimeSlotModel) -> Unit = {}
){
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(PlusTheme.plusColors.alternateSurface),
        contentAlignment = Alignment.TopStart
    ){
        FetchLoadingOverlay {
        ClickableList(
                modifier = Modifier.background(PlusTheme.colors.background),
                true,
                items = state.timeSlotModels,
                itemContent = { model ->
                TimeSlotItem(state, model, onTimeSlotSelected)
            }
        )
        }
    }
}

@Composable
fun TimeSlotItem(
    state: DeliveryTimeSlotViewModel.State,
    model: TimeSlotModel,
    onTimeSlotSelected: (TimeSlotModel) -> Unit
){
    // Matching uses ==, so whether a row counts as selected depends on TimeSlotModel's equals;
    // while selectedOption is null, no row is highlighted.
    val isSelected = state.selectedOption == model

    SelectorViewItemView(
        isSelected = isSelected,
        label = model.label.uppercase(Locale.ROOT),
        textStyle =
        PlusTheme.typography.body2.copy(
            color = PlusTheme.plusColors.greyText,
            fontWeight = FontWeight.Bold
        ),
        subLabel1 = model.subLabel1,
        subLabel2 = null,
        onClick = { onTimeSlotSelected(model) }
    )
}

@Composable
fun Buttons(
    state: DeliveryTimeSlotViewModel.State,
    onPrimaryClicked: () -> Unit,
    onSecondaryClicked: () -> Unit
){
    FooterColumn {
        PrimaryTextButton(
                text = stringResource(com.evdarex.pro.checkout.R.string.use_this_time_slot),
                enabled = state.isEnabled,
                onClick = onPrimaryClicked,
        )
        SecondaryTextButton(
                text = stringResource(com.evdarex.pro.checkout.R.string.cancel),
                onClick = onSecondaryClicked
        )
    }
}

fun NavGraphBuilder.createDeliveryTimeSlot(
        navController: NavController
){
    composable(route = "deliveryTimeSlot") {
        PlusTheme {
            // The view model is created through getEntryPoint, and collectAsState recomposes the
            // screen on every new stateFlow value, so a row picked through onSlotSelected shows as
            // highlighted once the view model emits the updated state.
            val viewModel: DeliveryTimeSlotViewModel = viewModel { getEntryPoint() }
            val state by viewModel.stateFlow.collectAsState()

                DeliveryTimeSlotView(
                        state = state,
                        onTimeSlotSelected = viewModel::onSlotSelected,
                        onPrimaryClicked = {
                            state.selectedOption?.let {
                               // save runs only when a slot is selected, but popElseFinish runs in
                               // both cases, so pressing the button with nothing selected leaves
                               // the screen without saving.
                               viewModel.save(it)    }
                            navController.popElseFinish()
                                           },
                        onSecondaryClicked = { navController.popElseFinish() },
                )

            }
        }
}

/**
 * The preview uses a default State, so it shows whatever slots and selection the defaults of that
 * class hold.
 */
@Preview
@Composable
fun TimeSlotPreview(){
    PlusTheme { DeliveryTimeSlotView(
            onTimeSlotSelected = {},
            onPrimaryClicked = {},
            state = DeliveryTimeSlotViewModel.State(),
            onSecondaryClicked = {})
    }

}
