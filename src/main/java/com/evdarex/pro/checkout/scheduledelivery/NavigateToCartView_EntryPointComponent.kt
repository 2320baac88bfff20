/*
 * Makes a NavigateToCartView implementation available from the AppScope component through a single
 * accessor.
 */
package com.evdarex.pro.checkout.scheduledelivery

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
public interface NavigateToCartView_EntryPointComponent {
  public fun entryPointNavigateToCartView(): NavigateToCartView
}
