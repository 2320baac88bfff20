package com.evdarex.baseOrder.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.model.PendingOrderItem
import com.evdarex.baseOrder.model.PendingOrdersInteractionArgs

@Composable
private fun ProductInfoContainer(
    item: PendingOrderItem,
    onLinkClick: (linkId: String, appPath: String, preloadUrl: String) -> Unit,
    onNameClicked: (String, String) -> Unit
) {
    val context = LocalContext.current
    // Image taps are only handled when hosted by a BaseActivityProduct
    val baseActivityProduct = context as? BaseActivityProduct

    Row(
        modifier = Modifier
            .padding(
                start = 32.dp,
                top = 16.dp,
                end = 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Coil shows the fallback drawable when thumbnailUrl is null and the error drawable when
        // loading fails, so the slot always shows the logo instead of staying empty.
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.thumbnailUrl)
                .fallback(R.drawable.ic_logo_pro)
                .error(R.drawable.ic_logo_pro)
                .build()
        )

        Image(painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(width = 48.dp, height = 60.dp)
                .clickable {
                    // A null first argument is passed along with the item's media list. When the
                    // host is not a BaseActivityProduct, the tap does nothing.
                    baseActivityProduct?.onProductImageClicked(
                        null,
                        item.mediaDTOS
                    )
                },
            alignment = Alignment.TopCenter)

        ProductInfo(
            item,
            onLinkClick,
            onNameClicked
        )
    }
}

/**
 * Sections stack top to bottom in a fixed order, separated by dividers: product, optional color,
 * quantity and pricing, gov fee, then reorder.
 */
@Composable
private fun ProductContent(
    item: PendingOrderItem,
    showGovFeeWithItem: Boolean,
    enhancedOrderHistoryFeatureEnabled: Boolean,
    args: PendingOrdersInteractionArgs,
    navigateToGovFeeBrowser: (String) -> Unit = {},
    onSheetShown: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProductInfoContainer(
            item,
            args.onLinkClick,
            args.onNameClicked
        )
        Divider(color = PlusTheme.plusColors.border)
        // The color row and its divider are added only for tintable items.
        if (item.isTintable) {
            ColorInfo(item)
            Divider(color = PlusTheme.plusColors.border)
        }
        QuantityAndPricingSectionContainer(
            item = item,
            showGovFeeWithItem = showGovFeeWithItem,
            enhancedOrderHistoryFeatureEnabled = enhancedOrderHistoryFeatureEnabled,
            args = args
        )
        GovFeeDivAndRow(
            showGovFeeWithItem = showGovFeeWithItem,
            quantity = item.quantity,
            navigateToGovFeeBrowser = navigateToGovFeeBrowser,
            onSheetShown = onSheetShown
        )
        Divider(color = PlusTheme.plusColors.border)
        ReorderSectionContainer(
            item = item,
            enhancedOrderHistoryFeatureEnabled = enhancedOrderHistoryFeatureEnabled,
            args = args
        )
    }
}

@Composable
private fun ReorderSectionContainer(
    item: PendingOrderItem,
    enhancedOrderHistoryFeatureEnabled: Boolean,
    args: PendingOrdersInteractionArgs
) {
    // With the feature flag off, no reorder or add-to-cart controls are shown.
    if (enhancedOrderHistoryFeatureEnabled) {
        // salesNumber is read once so the remember keys and the captured value stay the same.
        val salesNumber = item.salesNumber
        if (item.isAddToCartEnabled) {
            // The cancel callback is remembered on args and salesNumber, so it is rebuilt only
            // when one of them changes.
            AddToCartAndCancelButton(
                onAddToCartClicked = {
                    args.onAddToCartClicked(
                        item
                    )
                },
                onCancelClicked = remember(args, salesNumber) {
                    { args.onCancelClicked(salesNumber) }
                },
                isAddToCartLoading = item.isAddToCartLoading
            )
        } else {
            ReorderItemButton(
                onClick = remember(args, salesNumber) { { args.onReorderItemClicked(salesNumber) } }
            )
        }
    }
}
