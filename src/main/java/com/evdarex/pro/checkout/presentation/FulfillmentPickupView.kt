/*
 * Renders the pickup part of checkout from a FulfillmentOptionsViewModel.State: the store, the
 * pickup person, the pickup date, a free-text note and, when the state flags it, a vinyl option.
 * Values flow down from the state and user actions flow back up through the callbacks, so nothing
 * is stored here. InstructionsInputViewComponent is the reusable note block, called here without
 * its info label.
 */
package com.evdarex.pro.checkout.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PlusTextField
import com.evdarex.base.ui.formatLongDate
import com.evdarex.baseOrder.domain.PaintingExteriorVinylOption
import com.evdarex.baseOrder.domain.PickUpDateType
import com.evdarex.baseOrder.view.delivery.FulfillmentSectionHeader
import com.evdarex.baseOrder.view.delivery.FulfillmentStoreView
import com.evdarex.baseOrder.view.delivery.PaintingExteriorVinyl
import com.evdarex.baseOrder.view.delivery.SectionColumn
import com.evdarex.baseOrder.view.delivery.pickup.PickupDate
import com.evdarex.baseOrder.view.delivery.pickup.PickupPersonDetails
import com.evdarex.baseOrder.R


/**
 * Stateless layout whose callbacks default to no-ops, so callers pass only the ones they handle.
 * Sections are stacked top to bottom with dividers between them.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun FulfillmentPickupView(
    model: FulfillmentOptionsViewModel.State,
    onInfoShown: () -> Unit = {},
    onPickupPersonClick: () -> Unit = {},
    onPickupDateClick: () -> Unit = {},
    onNoteChange: (String) -> Unit = {},
    onVinylSafeOptionSelected: (PaintingExteriorVinylOption) -> Unit = {}
) {
    // Exposing test tags as resource ids lets UI automation find these nodes, and this needs the
    // opt-in above. With mergeDescendants false, each child stays its own semantics node.
    Column(
        modifier = Modifier.semantics(
            mergeDescendants = false,
            properties = { testTagsAsResourceId = true }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fixed string is the tag for the store header.
        FulfillmentStoreView(
            model.pickupStore,
            stringResource(id = R.string.pickup_store),
            "com.evdarex.probuyplus.release:id/pickupStoreHeader",
            model.isEnabled
        )

        Divider(color = PlusTheme.plusColors.border)

        PickupPersonDetails(
            model.pickupPerson,
            onPickupPersonClick,
            model.isEnabled
        )

        Divider(color = PlusTheme.plusColors.border)

        // pickupDate pairs a date type (first) with a date (second).
        PickupDate(
            model.pickupDate.first,
            if (model.pickupDate.first == PickUpDateType.ASAP) {
                // Only ASAP shows fixed resource text; every other type shows the date in second.
                stringResource(id = model.pickupDate.first.displayDetailText)
            } else {
                // The date in second is read only here, so for ASAP its value never reaches the
                // screen.
                model.pickupDate.second.formatLongDate()
            },
            onPickupDateClick,
            onInfoShown,
            model.isEnabled
        )

        Divider(color = PlusTheme.plusColors.border)

        // With no infoLabel or infoText passed, the header's info content renders nothing.
        InstructionsInputViewComponent(
            model.pickupNote.text,
            onNoteChange,
            isEnabled = model.isEnabled
        )

        // Shown only for vinyl-safe orders, and unlike the sections above it gets no isEnabled
        // flag.
        if (model.isVinylSafe) {
            PaintingExteriorVinyl(
                model.vinylChoice,
                onVinylSafeOptionSelected,
                model.vinylChoiceIsError
            )
        }
    }
}

/**
 * The note is controlled: the field shows noteText and reports edits through onNoteTextChange, so
 * the caller owns the text.
 */
@Composable
fun InstructionsInputViewComponent(
    noteText: String,
    onNoteTextChange: (String) -> Unit,
    infoLabel: String? = null,
    infoText: String? = null,
    onInfoShown: (() -> Unit)? = null,
    isEnabled: Boolean = true
) {
    SectionColumn(showDivider = false) {
        // The info lambda emits Text only when infoText is non-null.
        FulfillmentSectionHeader(
            stringResource(id = R.string.special_instructions_optional),
            "com.evdarex.probuyplus.release:id/specialInstructionsHeader",
            infoLabel = infoLabel,
            infoContent = {
                infoText?.let { Text(text = it) }
            },
            onInfoShown = onInfoShown,
            isEnabled = isEnabled
        )

        // Padding of 5.dp on every side gives the empty Spacer a 10.dp by 10.dp size, which leaves
        // a 10.dp gap.
        Spacer(modifier = Modifier.padding(5.dp))

        // Multi-line input inside a fixed 120.dp height.
        PlusTextField(
            text = noteText,
            hint = stringResource(id = R.string.note_to_store_hint),
            singleLine = false,
            height = 120.dp,
            onTextChange = onNoteTextChange
        )
    }
}
