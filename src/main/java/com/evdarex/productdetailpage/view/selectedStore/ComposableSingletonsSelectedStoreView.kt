/*
 * Holds a composable lambda that renders SelectedStoreView with a preview store in an Optional and
 * a no-op callback.
 */
package com.evdarex.productdetailpage.view.selectedStore

import androidx.compose.runtime.Composable
import com.evdarex.productdetailpage.view.previewStore
import java.util.Optional

object ComposableSingletonsSelectedStoreView {
    internal val lambda1: @Composable () -> Unit = {
        SelectedStoreView(
            Optional.of(previewStore),
            { },
        )
    }
}
