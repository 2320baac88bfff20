package com.evdarex.productdetailpage.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws one dot per lazy-row index, and only the dot at selectedIndex gets selectedColor. An
 * out-of-range selectedIndex leaves every dot unselected.
 */
private class DotsIndicatorItemLambda(
    private val selectedIndex: Int,
    private val selectedColor: Color,
    private val unSelectedColor: Color,
    private val dotSize: Dp,
    private val totalDots: Int
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val color = if (index == selectedIndex) selectedColor else unSelectedColor

        DotIndicator(size = dotSize, color = color)
        // Space between dots, none after the last one
        if (index != totalDots - 1) {
            // Padding of 2.dp on both sides of an empty Spacer makes the gap 4.dp wide.
            Spacer(Modifier.padding(horizontal = 2.dp))
        }
    }
}
