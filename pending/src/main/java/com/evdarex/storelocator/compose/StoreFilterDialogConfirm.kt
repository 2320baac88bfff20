/*
 * Confirm action for the store filter dialog: it sends the dialog's current settings to onConfirm
 * and then calls onDismiss.
 */
package com.evdarex.storelocator.compose

import androidx.compose.runtime.MutableState
import com.evdarex.storelocator.core.StoreTypeFilter

internal class StoreFilterDialogConfirm(
    private val onConfirm: (Map<StoreTypeFilter, Boolean>) -> Unit,
    private val onDismiss: () -> Unit,
    private val mutableSettingsDelegate: MutableState<Map<StoreTypeFilter, Boolean>>,
) : () -> Unit {
    override fun invoke() {
        onConfirm(readDialogSettings(mutableSettingsDelegate))
        // This runs after onConfirm, so the settings are delivered before the dismiss callback
        // fires.
        onDismiss()
    }
}
