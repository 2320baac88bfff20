/*
 * Shows the user's selected store as a tappable card on the product detail page, or nothing when
 * no store is set. SelectedStoreView unwraps the Optional, adds a titled section, and places
 * StoreDetails inside StoreDetailsSurface, whose clickable area forwards taps to onStoreClick.
 * StoreDetails stacks the name, number and address lines above a delivery indicator. A spacer
 * follows the section only when a store is shown.
 */
package com.evdarex.productdetailpage.view.selectedStore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.Indicator
import com.evdarex.base.compose.PlusTheme
import com.evdarex.productdetailpage.R
import com.evdarex.productdetailpage.model.YourSelectedStoreUiModel
import com.evdarex.productdetailpage.model.formatCityStateZip
import com.evdarex.productdetailpage.view.ELEVATION
import com.evdarex.productdetailpage.view.ProductDetailSpacer
import com.evdarex.productdetailpage.view.quantity.Title

import java.util.Optional

@Composable
fun SelectedStoreView(
    store: Optional<YourSelectedStoreUiModel>,
    onStoreClick: () -> Unit
) {
    // With an empty Optional nothing is emitted, not even the trailing spacer, so the section
    // takes no space on the page.
    if (store.isPresent) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(PlusTheme.plusColors.alternateSurface)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
        ) {
            Title(title = stringResource(id = R.string.your_selected_store), testTag = "com.evdarex.probuyplus.release:id/yourSelectedStoreHeader")
            StoreDetailsSurface(onClick = onStoreClick) {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                ) {
                    // get() is reached only after the isPresent check above, so it does not throw
                    // here.
                    StoreDetails(store.get())
                }
            }
        }
        // The spacer is a sibling of the Column, so it sits outside the section's background and
        // padding.
        ProductDetailSpacer()
    }
}

@Composable
fun StoreDetails(store: YourSelectedStoreUiModel) {
    StoreDetailsText(store)
    // The indicator's checked state follows isOfferingDelivery.
    Indicator(isChecked = store.isOfferingDelivery, drawableRes = R.drawable.ic_we_deliver, textRes = R.string.we_deliver)
}

@Composable
private fun StoreDetailsText(model: YourSelectedStoreUiModel) {
    // The name and store number are joined with " #", so name "Main" and number 12 give "Main
    // #12".
    Text(
            text = "${model.name} #${model.storeNumber}",
            modifier = Modifier
                .padding(bottom = 8.dp)
                .testTag("com.evdarex.probuyplus.release:id/yourSelectedStoreName"),
            style = PlusTheme.typography.h4.copy(color = PlusTheme.colors.primary))
    Text(
            text = model.street,
            modifier = Modifier
                .padding(bottom = 4.dp)
                .testTag("com.evdarex.probuyplus.release:id/yourSelectedStoreStreetAddress"),
            style = PlusTheme.typography.body2.copy(color = PlusTheme.colors.onSurface))
    Text(
            text = model.formatCityStateZip(),
            modifier = Modifier
                .padding(bottom = 4.dp)
                .testTag("com.evdarex.probuyplus.release:id/yourSelectedStoreStreetCityStateZip"),
            style = PlusTheme.typography.body2.copy(color = PlusTheme.colors.onSurface))
}

/**
 * The Surface draws the shape, color and elevation, and the Box inside it handles clicks. Callers
 * that do not pass backgroundColor get the theme's surface color.
 */
@Composable
fun StoreDetailsSurface(
    backgroundColor: Color = PlusTheme.colors.surface,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(6.dp),
        color = backgroundColor,
        elevation = ELEVATION,
        content = {
            val interactionSource = remember { MutableInteractionSource() }

            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false),
                        onClick = onClick
                    )
            ) {
                content()
            }
        }
    )
}

@Preview
@Composable
private fun SelectedStorePreview() {
    PlusTheme {

    }
}
