/*
 * Renders MOCK_STORE in StoreView in the ACTIVE button state, with no bottom spacer.
 */
package com.evdarex.storelocator.compose

import androidx.compose.runtime.Composable
import com.evdarex.storelocator.core.ButtonState
import com.evdarex.storelocator.core.MOCK_STORE

@Suppress("ktlint")
internal val `storeViewLambda-2`: @Composable () -> Unit =
        @Composable {
          StoreView(
            MOCK_STORE,
            storeState = ButtonState.ACTIVE,
            onButtonTap = { ->
            },
            hasBottomSpacer = false
          )
        }
