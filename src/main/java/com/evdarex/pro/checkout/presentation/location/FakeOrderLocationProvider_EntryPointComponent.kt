/*
 * Contributes to the AppScope component a method that returns the FakeOrderLocationProvider
 * instance.
 */
package com.evdarex.pro.checkout.presentation.location

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface FakeOrderLocationProvider_EntryPointComponent {
    fun entryPointFakeOrderLocationProvider(): FakeOrderLocationProvider
}
