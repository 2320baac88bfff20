/*
 * Lays out one recent-order line: a quantity selector followed by a price column that fills the
 * rest of the row. ItemQuantitySection hands the model and its three callbacks straight to
 * ChangeItemQuantitySelector, hands the model alone to PendingOrderItemPrice, and holds no state
 * of its own. The plus and minus handlers default to no-ops, so callers that only react to typed
 * changes can leave them out.
 */
package com.evdarex.baseOrder.view.quantity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.model.PriceModel
import com.evdarex.baseOrder.model.quantity.QuantityUiModel

@Composable
fun ItemQuantitySection(
    model: QuantityUiModel.RecentOrder,
    onMinusClick: (itemImage: String, value: String) -> Unit = { _, _ -> },
    onPlusClick: (itemImage: String, value: String) -> Unit = { _, _ -> },
    onQuantityChanged: (itemImage: String, value: String) -> Unit
) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {

        ChangeItemQuantitySelector(
            model = model,
            onPlusClick = onPlusClick,
            onMinusClick = onMinusClick,
            onQuantityChanged = onQuantityChanged,
        )

        PendingOrderItemPrice(order = model)

    }
}

/**
 * Declared on RowScope so it can use weight. weight(1f) gives the column all the width left after
 * the selector, and End alignment pins the tag and the price to the right edge.
 */
@Composable
private fun RowScope.PendingOrderItemPrice(
    order: QuantityUiModel.RecentOrder
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        ProPlusPriceTag(align = TextAlign.End)

        // Only the textValue strings of the two PriceModel values are passed, so the price appears
        // exactly as preformatted and the numeric fields are not used here.
        ItemPriceText(
            actualPrice = order.price.textValue,
            pricePerSizeUnit = order.pricePerSize.textValue,
            priceColor = PlusTheme.colors.primary
        )
    }
}
/**
 * Only onQuantityChanged is supplied, so the plus and minus buttons fall back to the no-op
 * defaults.
 */
@Preview
@Composable
fun PreviewItemQuantitySection() {
    PlusTheme {
        ItemQuantitySection(
            model = QuantityUiModel.RecentOrder(
                quantity = 3,
                salesNumber = "335072",
                name = "Sch PRO PRY+ANCHR AQ GLOSS GHT BTH",
                pricePerSize = PriceModel("25$", 25.0, 0.0),
                price = PriceModel("$4.50", 4.50, 0.0)
            ),
            onQuantityChanged = { _, _ -> }
        )
    }
}
