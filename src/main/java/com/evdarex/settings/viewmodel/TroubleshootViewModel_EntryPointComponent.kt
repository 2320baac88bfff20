/*
 * Adds to the AppScope component an accessor that returns TroubleshootViewModel, so code holding
 * that component can obtain the view model.
 */
package com.evdarex.settings.viewmodel

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(scope = AppScope::class)
interface TroubleshootViewModel_EntryPointComponent {
    fun entryPointTroubleshootViewModel(): TroubleshootViewModel
}
