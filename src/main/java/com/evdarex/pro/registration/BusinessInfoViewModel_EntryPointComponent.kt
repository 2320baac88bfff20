/*
 * Adds to the AppScope component an accessor that the dependency graph fulfils with a
 * BusinessInfoViewModel instance.
 */
package com.evdarex.pro.registration

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface BusinessInfoViewModel_EntryPointComponent {

    fun entryPointBusinessInfoViewModel(): BusinessInfoViewModel
}
