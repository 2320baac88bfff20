package com.evdarex.baseOrder.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.domain.DataSheetType
import com.evdarex.baseOrder.model.PendingOrderItem

@Composable
fun LinkContainer(type: DataSheetType, onClick: () -> Unit) {
    // Padding comes before clickable, so the 16dp end gap sits outside the tap target; swapping
    // them would make the gap clickable too.
    Row(
        modifier = Modifier
            .padding(end = 16.dp)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null content description leaves the icon unannounced; the label beside it carries
        // the meaning.
        Image(painterResource(id = R.drawable.ic_external_link_icon), null,
            modifier = Modifier.padding(end = 4.dp))
        DataSheetTypeView(type = type)
    }
}

@Composable
fun DataSheetTypeView(type: DataSheetType) {
    // Only EDS, PDS and GHS get a label; any other type renders nothing, leaving the link with
    // just the icon.
    when (type) {
        DataSheetType.EDS -> Text(text = stringResource(R.string.eds_text), style = PlusTheme.typography.h6.copy(color= PlusTheme.colors.secondary))
        DataSheetType.PDS -> Text(text = stringResource(R.string.pds_text), style = PlusTheme.typography.h6.copy(color= PlusTheme.colors.secondary))
        DataSheetType.GHS -> Text(text = stringResource(R.string.ghs_sds_text), style = PlusTheme.typography.h6.copy(color= PlusTheme.colors.secondary))
        else -> {}
    }
}

@Composable
fun QuantityRowView(item: PendingOrderItem, showGovFeeWithItem: Boolean) {
    // The start inset is 16dp when the government fee shows with the item, otherwise 96dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start =
            if (showGovFeeWithItem) 16.dp else 96.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ){
        Text(text = stringResource(R.string.qty_with_number, item.quantity), style = PlusTheme.typography.h6.copy(color= PlusTheme.colors.primary))
        // SpaceBetween pushes this to the far end, opposite the quantity.
        QuantityItemCurrency(item)
    }
}
