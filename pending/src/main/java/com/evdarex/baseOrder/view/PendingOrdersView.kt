package com.evdarex.baseOrder.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.model.OldRecentOrdersModel
import com.evdarex.baseOrder.model.PendingOrdersInteractionArgs
import java.util.Locale

const val DIALOG_TEXT_FILL_UP = ""
const val GOV_FEE_PLACEHOLDER = 0.65

/**
 * Renders one elevated Card per shown item. The flags and callbacks go unchanged to ProductContent
 * for every item.
 */
@Composable
fun PendingOrdersView(
    itemDetails: OldRecentOrdersModel,
    showGovFeeWithItem: Boolean,
    enhancedOrderHistoryFeatureEnabled: Boolean,
    pendingOrdersInteractionArgs: PendingOrdersInteractionArgs,
    navigateToGovFeeBrowser: (String) -> Unit = {},
    onSheetShown: () -> Unit
) {
    // Collapsed orders only show their first pending item
    val items = if (itemDetails.isItemsExpanded) {
        itemDetails.orderSummaryDataModel.pendingPurchasedItems
    } else {
        // When collapsed, first() throws NoSuchElementException if there are no pending items.
        // When expanded, an empty list renders nothing.
        listOf(itemDetails.orderSummaryDataModel.pendingPurchasedItems.first())
    }

    items.forEach {
        Card(modifier = Modifier.padding(top = 16.dp).fillMaxWidth(), elevation = 6.dp) {
            ProductContent(
                it,
                showGovFeeWithItem,
                enhancedOrderHistoryFeatureEnabled,
                pendingOrdersInteractionArgs,
                navigateToGovFeeBrowser,
                onSheetShown
            )
        }
    }
}

@Composable
fun ToggleView(isExpanded: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ToggleViewContent(isExpanded, onClick)
    }
}

@Composable
private fun ToggleViewContent(isExpanded: Boolean, onClick: () -> Unit) {
    Text(
        text = stringResource(
            if (isExpanded) R.string.hide else R.string.show_all
        ).uppercase(),
        modifier = Modifier.padding(end = 4.dp).clickable {
            onClick.invoke()
        },
        style = PlusTheme.typography.subtitle2.copy(
            color = PlusTheme.colors.secondary,
            letterSpacing = 1.sp,
            lineHeight = 16.sp,
        )
    )
    // The caret has a null content description, so accessibility services skip it and the label
    // alone announces the state.
    Image(
        painter = painterResource(
            if (isExpanded) R.drawable.ic_caret_up_alt
            else R.drawable.ic_caret_down_alt
        ), contentDescription = null
    )
}

@Composable
fun ItemCountHeader(count: Int) {
    // The count is passed twice: once to choose the plural form and once as the format argument.
    Text(
        text = LocalContext.current.resources.getQuantityString(
            R.plurals.items_label_with_count,
            count,
            count
        )
            .uppercase(Locale.getDefault()),
        style = PlusTheme.typography.h2.copy(color = PlusTheme.plusColors.materialColors.primary)
    )
}
