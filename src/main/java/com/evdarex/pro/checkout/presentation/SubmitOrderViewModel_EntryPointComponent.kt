/*
 * Anvil contributes this interface to the AppScope component, which exposes SubmitOrderViewModel
 * as an entry point.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface SubmitOrderViewModel_EntryPointComponent {
    fun entryPointSubmitOrderViewModel() : SubmitOrderViewModel
}
