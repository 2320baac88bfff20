/*
 * Dagger factory for the billing address view model. get() pulls a dependency from each Provider
 * and hands both to newInstance. The static create method only wraps the two providers in a
 * factory.
 */
package com.evdarex.pro.checkout.presentation.payment

import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import dagger.internal.Factory
import javax.inject.Provider

public class BillingAddressViewModel_Factory(
  private val billingAddressProvider: Provider<BillingAddressProvider>,
  private val analyticsUsecase: Provider<CheckoutAnalyticsUsecase>,
) : Factory<BillingAddressViewModel> {
  /**
   * Each call returns a new view model, and the factory keeps no instance of it.
   */
  override fun `get`(): BillingAddressViewModel =
      newInstance(billingAddressProvider.get(), analyticsUsecase.get())

  public companion object {
    @JvmStatic
    public fun create(billingAddressProvider: Provider<BillingAddressProvider>,
        analyticsUsecase: Provider<CheckoutAnalyticsUsecase>): BillingAddressViewModel_Factory =
        BillingAddressViewModel_Factory(billingAddressProvider, analyticsUsecase)

    @JvmStatic
    public fun newInstance(billingAddressProvider: BillingAddressProvider,
        analyticsUsecase: CheckoutAnalyticsUsecase): BillingAddressViewModel =
        BillingAddressViewModel(billingAddressProvider, analyticsUsecase)
  }
}
