/*
 * Builds PurchaseOrderViewModel for Dagger. create wraps a Provider of CheckoutModelUpdates, and
 * each get asks that provider for an instance and passes it to newInstance.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class PurchaseOrderViewModel_Factory(
  private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
) : Factory<PurchaseOrderViewModel> {
  /**
   * The provider is resolved on every call, so whether view models share one CheckoutModelUpdates
   * depends on that provider's scoping.
   */
  public override fun `get`(): PurchaseOrderViewModel =
      newInstance(checkoutModelUpdates.`get`())

  public companion object {
    @JvmStatic
    public fun create(checkoutModelUpdates: Provider<CheckoutModelUpdates>): PurchaseOrderViewModel_Factory =
        PurchaseOrderViewModel_Factory(checkoutModelUpdates)

    // Builds the view model directly from an existing dependency.
    @JvmStatic
    public fun newInstance(checkoutModelUpdates: CheckoutModelUpdates): PurchaseOrderViewModel =
        PurchaseOrderViewModel(checkoutModelUpdates)
  }
}
