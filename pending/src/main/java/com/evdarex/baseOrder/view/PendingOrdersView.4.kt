package com.evdarex.baseOrder.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.SecondaryButtonUppercaseWithStroke
import com.evdarex.base.compose.SecondaryTextButton
import com.evdarex.base.compose.plusType
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.model.PendingOrderItem
import com.evdarex.baseOrder.model.PendingOrdersInteractionArgs
import com.evdarex.baseOrder.view.quantity.ItemQuantitySection

@Composable
private fun QuantityAndPricingSectionContainer(
    item: PendingOrderItem,
    showGovFeeWithItem: Boolean,
    enhancedOrderHistoryFeatureEnabled: Boolean,
    args: PendingOrdersInteractionArgs
) {
    // When both flags hold but quantityModel is null, neither the quantity controls nor the plain
    // quantity row are drawn, so the item shows no quantity at all.
    if (enhancedOrderHistoryFeatureEnabled && item.isAddToCartEnabled()) {
        item.quantityModel?.let {
            ItemQuantitySection(itemQuantityData = it, args.onMinusClicked, args.onPlusClicked, args.onTextQuantityClicked)
        }
    } else {
        QuantityRowView(item, showGovFeeWithItem)
    }
}

@Composable
fun GovFeeDivAndRow(
    showGovFeeWithItem: Boolean,
    itemQuantity: Int,
    navigateToGovFeeBrowser: (String) -> Unit = {},
    onSheetShown: () -> Unit
) {
    // When this is false, nothing is composed and neither callback can ever fire.
    if (showGovFeeWithItem) {
        // The fee grows linearly with quantity at 0.65 per unit: 3 items pass about 1.95, and 0
        // items pass 0.0. It is a Double, so the result is not rounded to cents here.
        GovImposedFeeWithPrice(
            0.65 * itemQuantity,
            navigateToGovFeeBrowser,
            onSheetShown
        )
    }
}

@Composable
private fun ReorderItemButton(onReorderItemClicked: () -> Unit) {
    SecondaryButtonUppercaseWithStroke(
        modifier = Modifier.padding(16.dp),
        text = stringResource(id = R.string.reorder),
        onClick = onReorderItemClicked
    )
}

@Composable
private fun AddToCartAndCancelButton(
    onAddToCartClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    isAddToCartLoading: Boolean
) {
    Column(
        modifier =
        Modifier.padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PrimaryTextButton(
            modifier = Modifier,
            text = stringResource(id = R.string.add_to_cart),
            showProgressBar = isAddToCartLoading,
            onClick = onAddToCartClicked
        )
        SecondaryTextButton(
            text = stringResource(id = R.string.cancel),
            textStyle =
            plusType.h6.copy(
                color = PlusTheme.colors.secondary,
                lineHeight = 18.sp
            ),
            onClick = onCancelClicked
        )
    }
}
