/*
 * Renders the screen where a user picks a point on a map and either uses it directly or names and
 * saves it. The SetLocationView overload that takes a NavController collects the view model's
 * state and wraps the view model and NavController into SetLocationInteractionParams. It passes
 * both to the stateless SetLocationView, which composes the top section, the map, and then either
 * the name field with a save button or the use-location footer, depending on isAddScreen. The map
 * reports its center through onMapMoved whenever the camera stops. It follows new model
 * coordinates only while isMapMoved is false.
 */
package com.evdarex.pro.checkout.presentation.location

import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.Icons
import androidx.compose.material.Icon
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.soltefen.mobile.Glassbox
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.evdarex.base.compose.FooterColumn
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PlusDialog
import com.evdarex.base.compose.PlusDialogActions
import com.evdarex.base.compose.PlusTextField
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.SecondaryTextButton
import com.evdarex.base.compose.TopBarTitle
import com.evdarex.base.ui.popElseFinish
import com.evdarex.baseOrder.application.toCameraPosition
import com.evdarex.baseOrder.view.delivery.location.CenterMarkerOverlay
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.presentation.address.AddressSearchBar
import com.evdarex.pro.checkout.presentation.address.SavedAddressButton
import com.evdarex.storelocator.ui.toCameraUpdate

@Composable
fun AddLocationViewPreview() {
    SetLocationView(SetLocationModel(true), SetLocationInteractionParams.EMPTY)
}

@Preview
@Composable
fun SetLocationViewPreview() {
    SetLocationView(SetLocationModel(false), SetLocationInteractionParams.EMPTY)
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SetLocationView(model: SetLocationModel = SetLocationModel(), params: SetLocationInteractionParams) {
    PlusTheme {
        Glassbox.startScreen("SetLocation")
        // testTagsAsResourceId exposes Compose test tags as resource ids to UI automation for
        // everything inside this column.
        Column(
            Modifier
                .background(PlusTheme.plusColors.alternateSurface)
                .fillMaxHeight()
                .semantics { testTagsAsResourceId = true }
        ) {
            SetLocationContentView(this, model, params)
        }
    }
    // The dialog is composed beside the screen rather than inside the column, and it appears only
    // while model.isOpenDialog is true; SaveDialog applies PlusTheme itself.
    if (model.isOpenDialog) SaveDialog(model, params.onNameChanged, params.onSaveLocation, params.onSaveCancelled)
}

@Composable
private fun SetLocationContentView(columnScope: ColumnScope, model: SetLocationModel, params: SetLocationInteractionParams) {
    SetLocationTopSection(model, params.openInteractions.onOpenSearchView, params.openInteractions.onOpenLocationsView)
    // Map is a ColumnScope extension so it can use weight(1f), which makes it take the height left
    // between the top section and the footer.
    with(columnScope) {
        Map(latLng = model.latlng, isMapMoved = model.isMapMoved, isMyLocationEnabled = model.isMyLocationEnabled, params.onMyLocationButton, params.onMapMoved)
    }
    if (model.isAddScreen) AddLocationView(model, params.onNameChanged, params.onSaveLocation) else SetLocationFooter(params.onUseLocation, params.openInteractions.onOpenAddressView)
}

@Composable
private fun SetLocationTopSection(model: SetLocationModel, onOpenSearchView: () -> Unit, onOpenLocationsView: () -> Unit) {
    // The title follows the screen mode: add_a_location in add mode and delivery_location
    // otherwise.
    val title = stringResource(if (model.isAddScreen) R.string.add_a_location else R.string.delivery_location)
    TopAppBar(
        title = { TopBarTitle(title) },
        navigationIcon = { }
    )
    Divider(color = PlusTheme.plusColors.topBarDividerBlue)
    val searchNearbyLocation = R.string.search_nearby_location
    AddressSearchBar(onOpenSearchView, searchNearbyLocation)
    // Picking a saved location is offered only when not adding one.
    if (!model.isAddScreen) SavedAddressButton(R.string.use_saved_location, onOpenLocationsView)
}

@Composable
private fun AddLocationView(model: SetLocationModel, onNameChanged: (String) -> Unit, onSaveLocation: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        AddLocationNameField(model.nameInput, onNameChanged)
    }
    FooterColumn {
        // Save is enabled only for a valid name, and inProgress drives the button's progress
        // indicator.
        AddLocationSaveButton(onSaveLocation, model.nameInput.isValid, model.inProgress)
    }
}

@Suppress("JUnitMalformedDeclaration")
@Composable
private fun SaveDialog(
    model: SetLocationModel = SetLocationModel(),
    onNameChanged: (String) -> Unit = {},
    onSaveLocation: () -> Unit = {},
    onSaveCancelled: () -> Unit = {},
) = PlusTheme {
    // Dismissing the dialog and pressing back both call onSaveCancelled. OK is disabled while the
    // name is invalid or a save is already in progress, so a second tap cannot start another save.
    PlusDialog(
        onDismiss = onSaveCancelled,
        buttons = {
            PlusDialogActions(
                backText = stringResource(R.string.go_back),
                okText = stringResource(R.string.save),
                onOkButton = onSaveLocation,
                onBackButton = onSaveCancelled,
                okButtonEnabled = model.nameInput.isValid && model.inProgress.not()
            )
        },
        content = {
            AddLocationNameField(model.nameInput, onNameChanged)
        }
    )
}

@Composable
private fun ColumnScope.Map(
    latLng: LatLng,
    isMapMoved: Boolean,
    isMyLocationEnabled: Boolean,
    onMyLocationButton: () -> Unit = {},
    onMapMoved: (LatLng) -> Unit = {}
) {
    // The camera state is remembered under the string form of latLng, so a different coordinate
    // gives a fresh state that starts at that point.
    val cameraPosition = rememberCameraPositionState(latLng.toString()) {
        position = latLng.toCameraPosition()
    }
    // This effect restarts each time isMoving flips. On the first composition the camera is still,
    // so the starting target is reported at once; after a drag ends, isMoving goes from true to
    // false and the new center is passed to onMapMoved.
    LaunchedEffect(cameraPosition.isMoving) {
        if (!cameraPosition.isMoving) {
            onMapMoved(cameraPosition.position.target)
        }
    }
    // This runs whenever latLng changes. It animates to the new point only if the user has not
    // moved the map, so a pin the user placed is not pulled back by an incoming coordinate.
    LaunchedEffect(latLng) {
        if (isMapMoved.not()) {
            cameraPosition.animate(listOf(latLng).toCameraUpdate())
        }
    }
    Box(Modifier.fillMaxSize().weight(1f)){
        // The built-in my-location button and zoom controls are turned off. isMyLocationEnabled
        // still controls the location layer, and the overlay supplies its own button.
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPosition,
            properties = MapProperties(isMyLocationEnabled = isMyLocationEnabled),
            uiSettings = MapUiSettings(
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false
            )
        )
        MapOverlay(onMyLocationButton)
    }
}

@Composable
private fun BoxScope.MapOverlay(
    onMyLocationButton: () -> Unit
) {
    CenterMarkerOverlay()
    // The button is a fixed 48dp wide with zero content padding so the icon sits centered, and it
    // is anchored to the bottom-end corner of the map box.
    Button(
        onClick = onMyLocationButton,
        Modifier
            .padding(horizontal = 8.dp)
            .align(Alignment.BottomEnd)
            .width(48.dp),
        elevation = ButtonDefaults.elevation(defaultElevation = 4.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = PlusTheme.colors.background, contentColor = PlusTheme.colors.secondary),
        contentPadding = PaddingValues(0.dp)
    ) {
        MyLocationIcon()
    }
}

@Composable
private fun MyLocationIcon() = Icon(imageVector = Icons.Filled.MyLocation, contentDescription = null)

@Composable
private fun SetLocationFooter(onUseLocation: () -> Unit, onSetAddress: () -> Unit) {
    FooterColumn {
        // Both footer buttons only forward to callbacks; onSetAddress is wired to
        // openInteractions.onOpenAddressView by the caller.
        PrimaryTextButton(text = stringResource(R.string.use_this_location), onClick = onUseLocation)
        SecondaryTextButton(text = stringResource(R.string.enter_address_instead), onClick = onSetAddress)
    }
}

@Composable
internal fun AddLocationSaveButton(onSave: () -> Unit, isEnabled: Boolean = false, indicateProgress: Boolean) {
    PrimaryTextButton(text = stringResource(id = R.string.save), enabled = isEnabled, indicateProgress = indicateProgress, onClick = onSave)
}

@Composable
internal fun AddLocationNameField(input: SetLocationModel.NameInput, onNameChange: (String) -> Unit = { }) {
    Text(text = stringResource(R.string.location_name_label).uppercase(), modifier = Modifier.padding(bottom = 12.dp), style = PlusTheme.typography.subtitle2.copy(color = PlusTheme.colors.primary))
    // Input is capped at 20 characters. The footer text and error state come from NameInput, so
    // validation messages follow the model rather than this field.
    PlusTextField(
        text = input.text,
        maxLength = 20,
        onTextChange = onNameChange,
        footerText = stringResource(id = input.footerTextId),
        isError = input.isError
    )
}

@Composable
fun SetLocationView(viewModel: SetLocationViewModel, navController: NavController) {
    // collectAsState recomposes this screen on each new state emitted by the view model.
    val state by viewModel.stateFlow.collectAsState()
    SetLocationView(state, SetLocationInteractionParams.of(viewModel, navController))
    // The effect is keyed on isFinished, so it runs when the flag changes and navigates away only
    // once it is true.
    LaunchedEffect(state.isFinished) { if (state.isFinished) navController.popElseFinish() }
}
