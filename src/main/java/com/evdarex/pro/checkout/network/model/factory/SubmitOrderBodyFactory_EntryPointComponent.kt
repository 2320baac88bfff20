/*
 * Exposes the AppScope graph's SubmitOrderBodyFactory binding through an Anvil-contributed
 * entry-point interface.
 */
package com.evdarex.pro.checkout.network.model.factory

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(scope = AppScope::class)
interface SubmitOrderBodyFactory_EntryPointComponent {
    fun entryPointSubmitOrderBodyFactory(): SubmitOrderBodyFactory
}
