/*
 * Emits two Text composables for an item's price with no layout of its own, so the caller's Row or
 * Column decides how they sit. The actual price comes first, in bold h3 tinted by priceColor,
 * followed by the per-size-unit price in body1.
 */
package com.evdarex.baseOrder.view.quantity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import com.evdarex.base.compose.PlusTheme

@Composable
internal fun ItemPriceText(
    actualPrice: String,
    pricePerSizeUnit: String,
    priceColor: Color
) {
    Text(
        text = actualPrice,
        modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/containerProductPrice"),
        style = PlusTheme.typography.h3.copy(
            color = priceColor,
            fontWeight = FontWeight.Bold
        )
    )

    // This text ignores priceColor, so the unit price always stays grey.
    Text(
        text = pricePerSizeUnit,
        modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/containerProductPriceGal"),
        style = PlusTheme.typography.body1.copy(
            color = PlusTheme.plusColors.greyText
        ),
    )
}
