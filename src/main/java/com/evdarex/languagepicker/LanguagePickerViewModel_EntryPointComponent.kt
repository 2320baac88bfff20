/*
 * Anvil merges this interface into the AppScope component, which exposes LanguagePickerViewModel
 * for lookup.
 */
package com.evdarex.languagepicker

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(scope = AppScope::class)
interface LanguagePickerViewModel_EntryPointComponent {
    public fun entryPointLanguagePickerViewModel(): LanguagePickerViewModel
}
