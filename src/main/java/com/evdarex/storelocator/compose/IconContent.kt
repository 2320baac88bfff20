/*
 * Draws the drawable resource with the given ID as an icon tinted with the theme's secondary
 * color, packaged as reusable composable content.
 */
package com.evdarex.storelocator.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evdarex.base.compose.PlusTheme

class IconContent(
    private val id: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        Icon(
            painter = painterResource(id),
            contentDescription = null,
            tint = PlusTheme.colors.secondary
        )
}
