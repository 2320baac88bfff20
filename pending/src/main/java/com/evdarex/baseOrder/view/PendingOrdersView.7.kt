package com.evdarex.baseOrder.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.model.PendingOrderItem
import com.evdarex.baseOrder.utils.separateColorNumberParts

// Colour number, custom/no-colour label and colour name shown for a pending order.
@Composable
private fun ColorInfoDetail(item: PendingOrderItem){
    Column(modifier = Modifier.padding(start = 24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // A null colour number skips this line, and it never falls through to the no-colour label
        // below.
        item.colorNumber?.let {
            ifNotEmpty(it) {
                Text(text = separateColorNumberParts(it),
                    style = PlusTheme.typography.h6.copy(color = PlusTheme.colors.onSurface,
                        fontSize = 12.sp))
            }
        }

        // Custom colour takes precedence. The no-colour label needs colorNumber to be an empty
        // string, not null, so a null number with a base name shows neither label.
        if(item.isCustomColor){
            Text(text = stringResource(id = R.string.custom_color).uppercase(), style = PlusTheme.typography.h6.copy(color = PlusTheme.colors.onSurface, fontSize = 12.sp))
        }else if(item.isBaseNamePresent && item.colorNumber?.isEmpty() == true){
            Text(text = stringResource(id = R.string.no_color_added), style = PlusTheme.typography.h6.copy(color = PlusTheme.colors.onSurface, fontSize = 12.sp))
        }

        item.colorName?.let {
            ifNotEmpty(it) {
                Text(text = it,
                    style =  PlusTheme.typography.subtitle2.copy(color = PlusTheme.colors.onSurface, fontSize = 14.sp, letterSpacing = 0.sp))
            }
        }

    }
}
/**
 * The image stays clickable even when onClick is null, and a tap then does nothing. The default is
 * an empty lambda, not null.
 */
@Composable
private fun UrlImageView(url: String, onClick:  (() -> Unit)? = {}) {
    // If the URL fails to load, Coil shows the app logo instead of leaving the 48×60 dp slot
    // blank.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(data = url)
                .apply(block = {
                    fallback(R.drawable.ic_logo_pro)
                    error(R.drawable.ic_logo_pro)
                }).build()
        ),
        contentDescription = null,
        modifier = Modifier.padding(top = 12.dp).size(48.dp,60.dp).clickable(onClick = { onClick?.invoke() }),
        alignment = Alignment.Center
    )
}
