/*
 * Dialog version of the full-page toggle: a tap on a store type stores the map that
 * toggleValue(type) returns for the dialog's current settings.
 */
package com.evdarex.storelocator.compose

import androidx.compose.runtime.MutableState
import com.evdarex.storelocator.core.StoreTypeFilter
import com.evdarex.storelocator.core.toggleValue

internal class StoreFilterDialogToggle(
    private val mutableSettingsDelegate: MutableState<Map<StoreTypeFilter, Boolean>>,
) : (StoreTypeFilter) -> Unit {
    override fun invoke(type: StoreTypeFilter) {
        writeDialogSettings(
            mutableSettingsDelegate,
            readDialogSettings(mutableSettingsDelegate).toggleValue(type),
        )
    }
}
