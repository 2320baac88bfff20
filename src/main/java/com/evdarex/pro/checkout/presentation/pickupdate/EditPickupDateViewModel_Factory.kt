/*
 * Dagger factory for EditPickupDateViewModel. get() reads a CheckoutModelUpdates and a
 * CheckoutAnalyticsUsecase from their providers and passes them to newInstance, which calls the
 * constructor. create wraps the two providers in a new factory. Both companion methods are
 * JvmStatic, so Java callers can use them without going through the companion.
 */
package com.evdarex.pro.checkout.presentation.pickupdate

import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier", "UNCHECKED_CAST", "RedundantSuppression"]
)
public class EditPickupDateViewModel_Factory(
    private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
    private val analytics: Provider<CheckoutAnalyticsUsecase>,
) : Factory<EditPickupDateViewModel> {
  /**
   * Because the providers are read on every call, each get() builds a new view model.
   */
  public override fun `get`(): EditPickupDateViewModel =
      newInstance(checkoutModelUpdates.get(), analytics.get())

  public companion object {
    @JvmStatic
    public fun create(checkoutModelUpdates: Provider<CheckoutModelUpdates>,
        analytics: Provider<CheckoutAnalyticsUsecase>): EditPickupDateViewModel_Factory =
        EditPickupDateViewModel_Factory(checkoutModelUpdates, analytics)

    @JvmStatic
    public fun newInstance(checkoutModelUpdates: CheckoutModelUpdates,
        analytics: CheckoutAnalyticsUsecase): EditPickupDateViewModel =
        EditPickupDateViewModel(checkoutModelUpdates, analytics)
  }
}
