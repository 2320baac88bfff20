/*
 * Adds to the AppScope component a method that returns the CheckoutModelUpdates binding, so code
 * outside injection can reach it.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(scope = AppScope::class)
interface CheckoutModelUpdates_EntryPointComponent {
    fun entryPointCheckoutModelUpdates(): CheckoutModelUpdates
}
