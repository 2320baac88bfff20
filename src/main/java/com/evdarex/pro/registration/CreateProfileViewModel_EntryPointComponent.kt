/*
 * Adds to the AppScope component an accessor that returns an injected CreateProfileViewModel.
 */
package com.evdarex.pro.registration

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface CreateProfileViewModel_EntryPointComponent {
    fun entryPointCreateProfileViewModel(): CreateProfileViewModel
}
