/*
 * Renders one Compose Text built from three string resources joined into a single annotated
 * string, with only the middle part in bold. The padding leaves the start edge at zero and puts 16
 * dp on the top, end and bottom.
 */
package com.evdarex.baseOrder.view.delivery

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.evdarex.baseOrder.R

@Composable
fun PaintingExteriorVinylText() {
    Text(
        text = buildAnnotatedString {
            // stringResource is a composable read. It is allowed here because buildAnnotatedString
            // and withStyle run their blocks inline within this composable.
            val bodyText1 = stringResource(R.string.painting_exterior_vinyl_body_part_1)
            append(bodyText1)
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                )
            ) {
                append(stringResource(R.string.painting_exterior_vinyl_body_part_2))
            }
            append(stringResource(R.string.painting_exterior_vinyl_body_part_3))
        },
        modifier = Modifier.padding(
            start = 0.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 16.dp
        )
    )
}
