/*
 * Supplies SaveAddressViewModel instances through Dagger's Factory interface: the factory keeps
 * two providers, and each get call asks both for a value and hands them to newInstance, which
 * calls the constructor.
 */
package com.evdarex.pro.checkout.presentation.address

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.network.CheckoutService
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class SaveAddressViewModel_Factory(
  private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
  private val checkoutService: Provider<CheckoutService>,
) : Factory<SaveAddressViewModel> {
  public override fun `get`(): SaveAddressViewModel =
      newInstance(checkoutModelUpdates.get(), checkoutService.get())

  public companion object {
    // create only stores the providers, and nothing is resolved until get runs.
    @JvmStatic
    public fun create(checkoutModelUpdates: Provider<CheckoutModelUpdates>,
        checkoutService: Provider<CheckoutService>): SaveAddressViewModel_Factory =
        SaveAddressViewModel_Factory(checkoutModelUpdates,
        checkoutService)

    // Takes ready objects instead of providers, so a caller that already holds both dependencies
    // can skip the factory.
    @JvmStatic
    public fun newInstance(checkoutModelUpdates: CheckoutModelUpdates, checkoutService:
        CheckoutService): SaveAddressViewModel = SaveAddressViewModel(checkoutModelUpdates,
        checkoutService)
  }
}
