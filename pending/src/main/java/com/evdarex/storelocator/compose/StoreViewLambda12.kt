/*
 * Shows MOCK_STORE through StoreView with hasBottomSpacer false, leaving storeState and
 * onButtonTap at their defaults.
 */
package com.evdarex.storelocator.compose

import androidx.compose.runtime.Composable
import com.evdarex.storelocator.core.MOCK_STORE

@Suppress("ktlint")
internal val `storeViewLambda-12`: @Composable () -> Unit =
        @Composable {
          StoreView(
            MOCK_STORE,
            hasBottomSpacer = false
          )
        }
