/*
 * A Dagger factory for the delivery-recipient view model. get resolves both providers on each call
 * and passes the results to newInstance, so every get builds a new view model, and that view model
 * logs its own screen-view event during construction.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class EditDeliveryRecipientViewModel_Factory(
  private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
  private val analyticsUsecase: Provider<CheckoutAnalyticsUsecase>,
) : Factory<EditDeliveryRecipientViewModel> {
  override fun get(): EditDeliveryRecipientViewModel =
      newInstance(checkoutModelUpdates.get(), analyticsUsecase.get())

  /**
   * create stores the providers without resolving them.
   */
  public companion object {
    @JvmStatic
    public fun create(
      checkoutModelUpdates: Provider<CheckoutModelUpdates>,
      analyticsUsecase: Provider<CheckoutAnalyticsUsecase>,
    ): EditDeliveryRecipientViewModel_Factory =
        EditDeliveryRecipientViewModel_Factory(checkoutModelUpdates, analyticsUsecase)

    // Builds directly from resolved instances, without the providers; get delegates here.
    @JvmStatic
    public fun newInstance(checkoutModelUpdates: CheckoutModelUpdates,
        analyticsUsecase: CheckoutAnalyticsUsecase): EditDeliveryRecipientViewModel =
        EditDeliveryRecipientViewModel(checkoutModelUpdates, analyticsUsecase)
  }
}
