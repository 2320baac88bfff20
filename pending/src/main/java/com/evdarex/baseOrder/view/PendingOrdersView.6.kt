package com.evdarex.baseOrder.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.domain.DataSheetType
import com.evdarex.baseOrder.model.PendingOrderItem

// Composables that render the data sheet section and the colour swatch
// information for a pending order item.
@Composable
fun DataSheetView(item: PendingOrderItem, onClick: (String, String, String) -> Unit) {
    Column(modifier = Modifier.padding(top=16.dp, bottom=16.dp)) {
        // The lambda reads the link again, so orEmpty() keeps each argument a non-null String. A
        // missing UPC is passed as an empty string. Links appear in EDS, PDS, then SDS order.
        ifNotEmpty(item.edsLink) { LinkContainer(DataSheetType.EDS) { onClick(ORDER_EDS, item.edsLink.orEmpty(), item.upc.orEmpty())} }
        ifNotEmpty(item.pdsLink) { LinkContainer(DataSheetType.PDS) { onClick(ORDER_PDS, item.pdsLink.orEmpty(), item.upc.orEmpty())} }
        // The SDS link is shown and reported as the GHS sheet type.
        ifNotEmpty(item.sdsLink) { LinkContainer(DataSheetType.GHS) { onClick(ORDER_GHS, item.sdsLink.orEmpty(), item.upc.orEmpty())} }
    }
}

@Composable
fun ColorInfo(item: PendingOrderItem) {
    Row(
        modifier = Modifier.padding(start = 40.dp, top = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val shape = RoundedCornerShape(4.dp)
        // copy(alpha = 1f) keeps the swatch fully opaque whatever alpha the stored value carries.
        // A null hex shows the theme background instead.
        val color = item.colorSwatchHex?.let { Color(it).copy(alpha = 1f) } ?: PlusTheme.colors.background
        Card(
            modifier = Modifier.size(size = 32.dp),
            shape = shape,
            backgroundColor = color
        ) {
            ColorItemType(item)
        }
        ColorInfoDetail(item = item)
    }
}

@Composable
private fun ColorItemType(item: PendingOrderItem) {
    // A custom colour shows only its icon and skips both the image and the no-colour icon.
    if (item.isCustomColor()) {
        Image(
            painter = painterResource(id = com.evdarex.baseOrder.R.drawable.custom_color_icon_square),
            contentDescription = null
        )
    } else {
        item.colorImage?.let {
            ifNotEmpty(it) {
                UrlImageView(url = item.colorImage)
            }
        }
        // This does not depend on colorImage, so with a null hex the no-colour icon is drawn in
        // the card along with any image.
        if (item.colorSwatchHex == null)
            Image(
                painter = painterResource(id = com.evdarex.baseOrder.R.drawable.ic_no_color_added),
                contentDescription = null,
            )
    }
}
