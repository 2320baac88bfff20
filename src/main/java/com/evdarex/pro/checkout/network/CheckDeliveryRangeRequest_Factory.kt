/*
 * Builds CheckDeliveryRangeRequest objects for the Dagger graph from three Providers, one for each
 * constructor dependency. get() resolves every Provider and hands the results to newInstance.
 * create only wraps the Providers in a new factory, and newInstance builds directly from ready
 * values.
 */
package com.evdarex.pro.checkout.network

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.network.model.factory.RangeCheckRequestBodyFactory
import dagger.internal.Factory
import javax.inject.Provider

public class CheckDeliveryRangeRequest_Factory(
    private val rangeCheckRequestFactory: Provider<RangeCheckRequestBodyFactory>,
    private val checkoutService: Provider<CheckoutService>,
    private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
) : Factory<CheckDeliveryRangeRequest> {
  /**
   * Each call pulls fresh values from all three Providers in constructor order, so whether the
   * dependencies are shared depends on how those Providers are scoped.
   */
  override fun get(): CheckDeliveryRangeRequest = newInstance(
      rangeCheckRequestFactory.get(),
      checkoutService.get(),
      checkoutModelUpdates.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      rangeCheckRequestFactory: Provider<RangeCheckRequestBodyFactory>,
      checkoutService: Provider<CheckoutService>,
      checkoutModelUpdates: Provider<CheckoutModelUpdates>,
    ): CheckDeliveryRangeRequest_Factory = CheckDeliveryRangeRequest_Factory(
        rangeCheckRequestFactory,
        checkoutService,
        checkoutModelUpdates
    )

    // Passes the arguments straight to the constructor, so it can build an instance without any
    // Provider.
    @JvmStatic
    public fun newInstance(
      rangeCheckRequestFactory: RangeCheckRequestBodyFactory,
      checkoutService: CheckoutService,
      checkoutModelUpdates: CheckoutModelUpdates,
    ): CheckDeliveryRangeRequest = CheckDeliveryRangeRequest(
        rangeCheckRequestFactory,
        checkoutService,
        checkoutModelUpdates
    )
  }
}
