/*
 * Supplies fixed composable items for a lazy filter list: two section titles whose text is read
 * from string resources, two 16 dp spacers, and a divider. Each item is held once as a value in a
 * singleton object, so the same lambda instance is reused on every composition.
 */
package com.evdarex.enhancedorderhistory.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdarex.enhancedorderhistory.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsRecentOrdersFilterScreenKt {
    /**
     * The title text is resolved from R.string.order_type during composition, so it follows the
     * current locale.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit =
        {
            FilterTitle(
                title = stringResource(R.string.order_type),
            )
        }

    internal val lambda2: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(modifier = Modifier.height(16.dp))
        }
    internal val lambda3: @Composable LazyItemScope.() -> Unit =
        {
            Divider()
        }
    /**
     * This has the same body as lambda2 but is a separate instance.
     */
    internal val lambda4: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(modifier = Modifier.height(16.dp))
        }

    internal val lambda5: @Composable LazyItemScope.() -> Unit =
        {
            FilterTitle(
                title = stringResource(R.string.date_range),
            )
        }
}
