/*
 * A RowScope composable with an empty body, so it adds no content.
 */
package com.evdarex.storelocator.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal val `storeViewLambda-1`: @Composable RowScope.() -> Unit =
        @Composable {}
