/*
 * Holds composable lambdas as fixed shared values, grouped in two nested objects. StoreLocatorKt
 * supplies a title that shows the uppercased stores string, a back button and several lambdas that
 * draw nothing. StoreListKt supplies preview content: single store cards, a padded card, and two
 * StoreList calls over a two-item mock list. One of these calls selects the mock store and the
 * other selects nothing. Each list call passes its own per-store card lambda, which ignores the
 * Store it gets and draws the location-info preview card.
 */
package com.evdarex.storelocator.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import com.evdarex.base.compose.ActivityBackButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.storelocator.R
import com.evdarex.storelocator.core.MOCK_STORE
import com.evdarex.storelocator.core.Store

object ComposableSingletons {

    object StoreLocatorKt {

        /**
         * Empty body, so any RowScope slot given this lambda renders no content.
         */
        internal val lambda1: @Composable RowScope.() -> Unit = {}

        internal val lambda2: @Composable RowScope.() -> Unit = {}

        internal val lambda3: @Composable () -> Unit = {}

        internal val lambda4: @Composable RowScope.() -> Unit = {}

        /**
         * Takes the navigation back stack entry but draws nothing for that destination.
         */
        internal val lambda5: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {}

        internal val lambda6: @Composable RowScope.() -> Unit = {}

        /**
         * The explicit 15.sp size overrides the font size of the copied h2 style.
         */
        internal val lambda7: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.stores).uppercase(),
                style = PlusTheme.typography.h2.copy(color = PlusTheme.colors.onPrimary),
                fontSize = 15.sp,
                textAlign = TextAlign.Start,

                )
        }

        internal val lambda8: @Composable () -> Unit = {
            ActivityBackButton()
        }
    }

    object StoreListKt {
        internal val lambda1: @Composable () -> Unit = {
            StoreCardWithLocationInfoPreview()
        }
        internal val lambda2: @Composable () -> Unit = {
            Box(Modifier.padding(10.dp)) {
                StoreCardWithLocationInfoPreview()
            }
        }
        internal val lambda3: @Composable () -> Unit = {
            StoreCardPreview()
        }
        /**
         * The Store argument is discarded, so every row shows the same preview card.
         */
        internal val lambda4: @Composable (Store) -> Unit = { _: Store ->
            StoreCardWithLocationInfoPreview()
        }
        /**
         * Both rows hold MOCK_STORE, which is also the selected store.
         */
        internal val lambda5: @Composable () -> Unit = {
            StoreList(
                storeList = listOf(MOCK_STORE, MOCK_STORE),
                selectedStore = MOCK_STORE,
                onStoreSelected = {},
                onPhoneCall = {},
                storeCard = lambda4,
            )
        }
        internal val lambda6: @Composable (Store) -> Unit = {
            StoreCardWithLocationInfoPreview()
        }
        /**
         * A null selectedStore shows the list with no store selected.
         */
        internal val lambda7: @Composable () -> Unit = {
            StoreList(
                storeList = listOf(MOCK_STORE, MOCK_STORE),
                selectedStore = null,
                onStoreSelected = {},
                onPhoneCall = {},
                storeCard = lambda6,
            )
        }

    }
}
