/*
 * Shows the currently applied filters as a horizontal row of outlined buttons, each with its label
 * and a close icon, with a divider underneath. The map keys identify filters and are what onClick
 * receives; the values are only the button text. Nothing is drawn, not even the divider, when the
 * map is empty.
 */
package com.evdarex.enhancedorderhistory.view.orderhistory

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.enhancedorderhistory.R

@Composable
fun FilterButtonsRow(displayedFilters : Map<String, String>,
                     onClick: (value: String) -> Unit){
    // The divider sits inside FilterOptionButtonsRow, so this check hides it too.
    if (displayedFilters.isNotEmpty()){

        FilterOptionButtonsRow(displayedFilters, onClick)
    }

}

@Composable
fun FilterOptionButtonsRow(
    displayedFilters: Map<String, String>,
    onClick: (value: String) -> Unit,
    ) {
    val keysSet = displayedFilters.keys
    // The keys are copied to a list so items can look them up by index. Button order follows the
    // map's own iteration order.
    val keys = keysSet.toList()
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(PlusTheme.colors.background)
            .padding(horizontal = 16.dp, vertical = 8.dp)

    ) {

        items(keys.size) { index ->

            // represents a key value in the map - displayed filter
            val itemKey = keys[index]
            // Keys come from the same map, so the lookup finds the value for each key.
            val buttonText = displayedFilters[itemKey] ?: ""
            // Remembering the lambda keyed on onClick and itemKey keeps the same instance across
            // recompositions. It is rebuilt only when the callback or the key at this index
            // changes.
            val onClickLink: () -> Unit = remember(onClick, itemKey) {
                {
                    (onClick(itemKey))
                }
            }
            FilterOptionButton(
                buttonText = buttonText,
                onClick = onClickLink,
            )
        }
    }
    Divider()
}

@Composable
fun FilterOptionButton(
    buttonText: String,
    onClick: () -> Unit,
) {
    // Every filter button gets the same tag, so a test matching it finds one node per displayed
    // filter.
    val buttonModifier = Modifier
        .padding(end = 8.dp)
        .testTag(EnhanceRecentOrdersTestTag.REMOVE_FILTER_ICON_BUTTON)
    val buttonShape = RoundedCornerShape(6.dp)
    // The transparent button colour plus the 2dp blue border gives an outlined look, and the inner
    // Row paints the theme background behind the text and icon.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent
    )
    val border = BorderStroke(2.dp,PlusTheme.plusColors.hyperLinkBlue)

    // Zero default elevation keeps the outlined button flat, with no shadow.
    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = true,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = buttonShape,
        border = border,
        colors = colors
        ) {
        Row (
            modifier = Modifier.background(color = PlusTheme.colors.background),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = buttonText,
                modifier = Modifier.padding(8.dp),
                style = PlusTheme.typography.h4.copy(
                    color = PlusTheme.plusColors.hyperLinkBlue,
                ),
            )
            // The icon's contentDescription is a fixed English literal, not a string resource.
            Icon(
                painter = painterResource(id = R.drawable.close),
                contentDescription = "Close",
                tint = PlusTheme.plusColors.hyperLinkBlue,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun FilterOptionButtonPreview() {
    PlusTheme {
        val buttonText = "5 years"
        // The empty trailing lambda is the onClick, so tapping the preview button does nothing.
        FilterOptionButton(buttonText) {
        }
    }
}
