/*
 * Shows a store's name and number, street, city/state/zip line and formatted phone under a section
 * header, all inside a padded column. FulfillmentStoreView composes the other three functions:
 * SectionColumn lays out and pads the content, FulfillmentSectionHeader draws the uppercase title
 * row with optional info and edit controls, and H6Text renders each line. isEnabled flows from the
 * view into the header and the store-name line, where it only switches colors to dark gray. Test
 * tags on the texts are exposed as resource ids through SectionColumn's semantics for UI
 * automation.
 */
package com.evdarex.baseOrder.view.delivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.EditButton
import com.evdarex.base.compose.InfoSheetButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.ui.formatPhoneNumber
import com.evdarex.storelocator.core.Store
import com.evdarex.storelocator.core.cityStateZip

@Composable
fun FulfillmentStoreView(store: Store?, title: String, testTag: String, isEnabled: Boolean = true) {
    SectionColumn(
        showDivider = false
    ) {
        FulfillmentSectionHeader(
            title,
            testTag = testTag,
            isEnabled = isEnabled
        )
        // With a null store only the header is drawn, and the column keeps its padding.
        if (store != null) {
            // Only the name line gets isPrimary and isEnabled; for example, name "Main" with
            // storenum 12 shows "Main #12".
            H6Text(
                text = "${store.name} #${store.storenum}",
                isPrimary = true,
                testTag = "com.evdarex.probuyplus.release:id/storeId",
                isEnabled = isEnabled
            )
            // These lines use the non-primary body1 style with the onSurface color, so disabling
            // the section leaves them uncolored.
            H6Text(text = store.street, testTag = "com.evdarex.probuyplus.release:id/street")
            H6Text(text = store.cityStateZip(), testTag = "com.evdarex.probuyplus.release:id/cityStateZip")
            H6Text(
                text = store.phone.formatPhoneNumber(),
                testTag = "com.evdarex.probuyplus.release:id/phoneNumber"
            )
        }
    }
}

@Composable
fun H6Text(
    modifier: Modifier = Modifier,
    text: String,
    isPrimary: Boolean = false,
    testTag: String,
    isEnabled: Boolean = true
) {
    // primaryColor only takes effect when isPrimary is true, because the body1 branch uses its own
    // color.
    val primaryColor = if (isEnabled) PlusTheme.colors.primary else PlusTheme.plusColors.darkGray
    val style = if (isPrimary) {
        PlusTheme.typography.h6.copy(color = primaryColor)
    } else {
        PlusTheme.typography.body1.copy(color = PlusTheme.colors.onSurface)
    }
    Text(
        text = text,
        modifier = modifier
            .padding(bottom = 3.dp)
            .testTag(testTag),
        style = style
    )
}

@Composable
fun SectionColumn(
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    content: @Composable ColumnScope.() -> Unit
) {
    // Padding is applied before fillMaxWidth, so the content spans the parent width minus 16dp on
    // each side.
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .semantics {
                // Expose test tags as resource ids for UI automation
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content()
    }
    // The divider is a sibling after the Column, outside its padding, so it is placed by the
    // caller's layout rather than inside the section.
    if (showDivider) {
        Divider(
            color = PlusTheme.plusColors.border
        )
    }
}

@Composable
fun FulfillmentSectionHeader(
    text: String,
    testTag: String,
    onEdit: (() -> Unit)? = null,
    infoLabel: String? = null,
    infoContent: (@Composable () -> Unit)? = null,
    onInfoShown: (() -> Unit)? = null,
    isEnabled: Boolean = true
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        val subTitleColor =
            if (isEnabled) {
                PlusTheme.plusColors.materialColors.primary
            } else {
                PlusTheme.plusColors.darkGray
            }

        // weight(1f) gives the title all the leftover row width, which pushes the label and
        // buttons to the end of the row.
        Text(
            text = text.uppercase(),
            modifier = Modifier
                .padding(end = 8.dp, bottom = 3.dp)
                .weight(1f)
                .testTag(testTag),
            style = PlusTheme.typography.subtitle2.copy(
                color = subTitleColor,
                fontSize = 12.sp,
                letterSpacing = 1.sp
            )
        )

        infoLabel?.let {
            Text(
                text = infoLabel,
                modifier = Modifier.padding(end = 4.dp)
            )
        }

        // onInfoShown can only fire through the info sheet, so it is never called when infoContent
        // is null.
        if (infoContent != null) {
            InfoSheetButton(
                sheetContent = infoContent,
                onSheetShown = {
                    onInfoShown?.invoke()
                }
            )
        }

        // FulfillmentStoreView passes no onEdit, so its header never shows this button; when
        // disabled, the button is only recolored and keeps its callback.
        onEdit?.let { callback ->
            val addressPrimaryColor =
                if (isEnabled) PlusTheme.colors.secondary else PlusTheme.plusColors.darkGray

            EditButton(
                callback,
                style = PlusTheme.typography.body2.copy(
                    color = addressPrimaryColor,
                    fontWeight = FontWeight.Bold,
                )
            )
        }
    }
}
