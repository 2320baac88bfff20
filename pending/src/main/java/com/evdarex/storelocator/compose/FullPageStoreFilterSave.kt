/*
 * Wraps the full-page filter's save action as a no-argument callback: it reads the shared settings
 * state, hands that map to onSave, and then calls onContClick.
 */
package com.evdarex.storelocator.compose

import androidx.compose.runtime.MutableState
import com.evdarex.storelocator.core.StoreTypeFilter

internal class FullPageStoreFilterSave(
    private val onSave: (Map<StoreTypeFilter, Boolean>) -> Unit,
    private val onContClick: () -> Unit,
    private val mutableSettingsDelegate: MutableState<Map<StoreTypeFilter, Boolean>>,
) : () -> Unit {
    override fun invoke() {
        onSave(FullPageStoreFilter3.readSettings(mutableSettingsDelegate))
        onContClick()
    }
}
