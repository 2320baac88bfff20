/*
 * Draws the pickup-date part of the fulfillment screen: a header with an edit action, the detail
 * text, and a row that describes the chosen pickup date type. PickupDate passes the click callback
 * and the enabled flag to the header. It hands the type and the info callback to a private
 * RowScope helper. That helper must run inside a Row because it relies on weight. An info sheet
 * button appears only when the type supplies info sheet text.
 */
package com.evdarex.baseOrder.view.delivery.pickup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.InfoSheetButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.domain.PickUpDateType
import com.evdarex.baseOrder.view.delivery.FulfillmentSectionHeader
import com.evdarex.baseOrder.view.delivery.H6Text
import com.evdarex.baseOrder.view.delivery.SectionColumn

/**
 * isEnabled reaches only the header's edit action, not the info button; onInfoShown defaults to a
 * no-op, so callers that do not track sheet views can omit it.
 */
@Composable
fun PickupDate(
    pickUpDateType: PickUpDateType,
    detail: String,
    onPickupDateClick: () -> Unit,
    onInfoShown: () -> Unit = {},
    isEnabled: Boolean = true,
) {
    SectionColumn {
        FulfillmentSectionHeader(
            text = stringResource(R.string.title_pick_up_date),
            testTag = "com.evdarex.probuyplus.release:id/pickupDateHeader",
            onEdit = onPickupDateClick,
            isEnabled = isEnabled
        )
        H6Text(
            text = detail,
            testTag = "com.evdarex.probuyplus.release:id/pickupDateDetail"
        )
        // The Row is needed because PickDateSectionContent is a RowScope extension; the 5dp top
        // padding spaces the row from the detail text.
        Row(
            modifier = Modifier.padding(top = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PickDateSectionContent(pickUpDateType, onInfoShown)
        }
    }
}

@Composable
private fun RowScope.PickDateSectionContent(type: PickUpDateType, onInfoShown: () -> Unit) {
    // weight(1f) gives the description all width left over after the optional info button, keeping
    // the button at the row's end.
    Text(
        text = stringResource(type.description),
        style = PlusTheme.typography.body2.copy(color = PlusTheme.colors.onSurface),
        modifier = Modifier.weight(1f)
            .testTag("com.evdarex.probuyplus.release:id/pickupDateDescription")
    )
    // When infoSheetText is null, no button is drawn and onInfoShown is never invoked.
    type.infoSheetText?.let {
        InfoSheetButton(
            sheetContent = {
                Text(
                    text = stringResource(it),
                    modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/pickupDateInfoText"),
                    style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.greyText),
                )
            },
            onSheetShown = onInfoShown
        )
    }
}
