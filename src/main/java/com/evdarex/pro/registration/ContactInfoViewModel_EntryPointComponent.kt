/*
 * Lets any component merged for AppScope hand out a ContactInfoViewModel through Anvil's
 * ContributesTo.
 */
package com.evdarex.pro.registration

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(scope = AppScope::class)
interface ContactInfoViewModel_EntryPointComponent {
    fun entryPointContactInfoViewModel(): ContactInfoViewModel
}
