package com.evdarex.baseOrder.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.model.PendingOrderItem
import com.evdarex.baseOrder.utils.getFormattedPrice
import com.evdarex.govtImposedFee.ui.GovtImposedFeeLabel

@Composable
fun GovImposedFeeWithPrice(

    fee: Double,
    navigateToGovFeeBrowser: (salesNumber: String) -> Unit = {},
    onSheetShown: () -> Unit
) {

    Row(
        modifier = Modifier
            .background(PlusTheme.colors.surface)
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        val title = stringResource(R.string.govt_imposed_fee).uppercase()
        // The first two arguments are named but sit in their declared positions, so the three
        // positional arguments after them depend on GovtImposedFeeLabel's parameter order;
        // reordering that signature silently breaks this call.
        GovtImposedFeeLabel(
            modifier = Modifier.weight(1f),
            labelArrangement = Arrangement.spacedBy(1.dp, Alignment.Start),
            navigateToGovFeeBrowser,
            onSheetShown,
            title,
            labelStyle = PlusTheme.typography.h4.copy(
                color = PlusTheme.colors.onBackground,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
        )
        // The label takes weight(1f), so the price keeps its wrapped width and the label gets
        // whatever space is left.
        FeeCurrencyValue(fee)
    }

    // Placed outside the Row, so it skips the row's 16dp padding and spans the caller's full
    // width.
    Divider()

}

@Composable
private fun FeeCurrencyValue(fee: Double) {
    // The "+" prefix marks the fee as added on top of the price.
    Text(
        "+" + getFormattedPrice(fee),
        style = PlusTheme.typography.subtitle2.copy(
            color = PlusTheme.colors.primary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp
        ),
        modifier = Modifier.wrapContentSize()
    )
}

@Composable
private fun ProductInfo(
    item: PendingOrderItem,
    onLinkClick: (String, String, String) -> Unit,
    onNameClicked: (pId: String, poNo: String) -> Unit
) {
    Column(
        Modifier.padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            item.name,
            modifier = Modifier.clickable { onNameClicked(item.productId, item.salesNumber) },
            style = PlusTheme.typography.h4.copy(color = PlusTheme.plusColors.materialColors.primary)
        )
        // The 24dp top gap separates the clickable name from the number lines.
        Text(
            stringResource(R.string.product_number, item.productNumber),
            style = PlusTheme.typography.body2.copy(color = PlusTheme.colors.onSurface),
            modifier = Modifier.padding(top = 24.dp)
        )
        Text(
            stringResource(R.string.sales_number, item.salesNumber),
            style = PlusTheme.typography.body2.copy(color = PlusTheme.colors.onSurface)
        )
        DataSheetView(item, onLinkClick)

    }
}
