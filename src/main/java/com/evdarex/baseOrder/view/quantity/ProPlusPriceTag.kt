/*
 * Renders the localized pro-plus price label as a full-width, bold, 14sp line in the theme's
 * secondary colour, restyled from the h4 typography. Alignment is the only option: null keeps the
 * Text default, while ItemQuantitySection passes End.
 */
package com.evdarex.baseOrder.view.quantity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.R

@Composable
fun ProPlusPriceTag(
    align: TextAlign? = null
) {
    Text(
        text = stringResource(R.string.pro_plus_price),
        modifier = Modifier
            .fillMaxWidth()
            .testTag("com.evdarex.probuyplus.release:id/proPlusPriceTag"),
        textAlign = align,
        style = PlusTheme.typography.h4.copy(
            color = PlusTheme.colors.secondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        ),
    )
}
/**
 * Previews with null alignment, showing the default placement.
 */
@Preview
@Composable
private fun ProPlusPricePreview() {
    PlusTheme {
        ProPlusPriceTag()
    }
}
