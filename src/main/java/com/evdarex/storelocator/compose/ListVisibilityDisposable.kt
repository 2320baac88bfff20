/*
 * Result returned from a DisposableEffect: when the effect leaves composition, it sets the view
 * model's list-shown flow back to false.
 */
package com.evdarex.storelocator.compose

import androidx.compose.runtime.DisposableEffectResult
import com.evdarex.base.ui.set
import com.evdarex.storelocator.core.StoreLocatorViewModel

private class ListVisibilityDisposable(
    private val viewModel: StoreLocatorViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.listIsShownFlow.set(false)
    }
}
