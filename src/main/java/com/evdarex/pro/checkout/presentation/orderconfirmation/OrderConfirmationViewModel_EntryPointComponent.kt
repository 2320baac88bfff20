/*
 * Lets any holder of the AppScope component obtain a fully injected OrderConfirmationViewModel
 * directly.
 */
package com.evdarex.pro.checkout.presentation.orderconfirmation

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(
    scope = AppScope::class,
)
public interface OrderConfirmationViewModel_EntryPointComponent {
  public fun entryPointOrderConfirmationViewModel(): OrderConfirmationViewModel
}
