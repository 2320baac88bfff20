/*
 * Renders a read-only summary of a delivery location: an optional label, a small map preview with
 * a pin over its centre, and a tappable coordinates line. LocationSummaryView stacks these in a
 * column and hands the map to LocationMapView. That view points the camera at the location's
 * latLng and switches off every gesture and control through DISABLED_MAP_UI, so its only
 * interaction is a tap forwarded to onClick. The pin is an image drawn by CenterMarkerOverlay on
 * top of the map, not a map marker. Both texts are wrapped in maskPii.
 */
package com.evdarex.baseOrder.view.delivery.location

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.application.toCameraPositionState
import com.evdarex.baseOrder.model.Location
import com.evdarex.utils.maskPii

@Composable
fun LocationSummaryView(
    item: Location,
    onClick: () -> Unit,
    onCoordinatesClick: (Location) -> Unit,
    isEnabled: Boolean = true
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isEnabled only changes the label colour; the map and coordinate taps are not gated by
        // it.
        val labelStyle =
            PlusTheme.typography.h4.copy(
                color = if (isEnabled) PlusTheme.colors.primary else PlusTheme.plusColors.darkGray,
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp
            )
        // An empty label is left out entirely, so the map sits directly under the column's top
        // edge.
        if (item.label.isNotEmpty()) {
            Text(
                text = item.label,
                style = labelStyle,
                modifier = Modifier.maskPii()
            )
        }

        LocationMapView(
            location = item,
            onClick = onClick
        )

        val coordinatesStyle =
            PlusTheme.typography.body1.copy(
                color = PlusTheme.colors.secondary
            )
        // Always clickable, with enabled fixed to true, and passes the whole item back rather than
        // just its coordinates.
        Text(
            text = item.surroundedWithBrackets(),
            style = coordinatesStyle,
            modifier = Modifier
                .clickable(
                    enabled = true,
                    onClick = { onCoordinatesClick(item) }
                )
                .maskPii()
        )
    }
}

@Composable
private fun LocationMapView(
    location: Location,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .height(135.dp)
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {

        val uiSettings = DISABLED_MAP_UI
        // Built on every recomposition from latLng; it is not remembered at this call site.
        val camera = location.latLng.toCameraPositionState()
        GoogleMap(
            cameraPositionState = camera,
            uiSettings = uiSettings,
            onMapClick = { onClick() }
        )

        CenterMarkerOverlay()
    }
}

@Composable
fun CenterMarkerOverlay() {
    // Fills the top half of the map area, and the pin is bottom-aligned inside it, so the pin's
    // tip lands on the vertical centre. With a 135dp box minus 8dp padding top and bottom, the
    // area is 119dp and the tip sits at 59.5dp.
    Box(
        modifier = Modifier
            .fillMaxHeight(fraction = FIFTY_PERCENT)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.ic_map_marker_pin),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

private const val FIFTY_PERCENT = .5f
/**
 * All movement and controls are off, so the preview cannot be panned or zoomed, but onMapClick
 * still receives taps.
 */
private val DISABLED_MAP_UI = MapUiSettings(
    compassEnabled = false,
    indoorLevelPickerEnabled = false,
    mapToolbarEnabled = false,
    rotationGesturesEnabled = false,
    scrollGesturesEnabled = false,
    scrollGesturesEnabledDuringRotateOrZoom = false,
    tiltGesturesEnabled = false,
    zoomControlsEnabled = false,
    zoomGesturesEnabled = false,
    myLocationButtonEnabled = false,
)
