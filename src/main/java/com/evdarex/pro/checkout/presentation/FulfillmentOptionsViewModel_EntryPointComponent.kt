/*
 * Contributes to AppScope an interface whose one method returns a FulfillmentOptionsViewModel from
 * the graph.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface FulfillmentOptionsViewModel_EntryPointComponent {
    fun entryPointFulfillmentOptionsViewModel(): FulfillmentOptionsViewModel
}
