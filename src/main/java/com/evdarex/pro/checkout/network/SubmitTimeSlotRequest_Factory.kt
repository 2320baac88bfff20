/*
 * Dagger Factory for SubmitTimeSlotRequest that holds one Provider per constructor argument. Each
 * call to get asks every Provider for an instance and builds a new SubmitTimeSlotRequest from
 * them. create only wraps the Providers, while newInstance builds directly from ready instances.
 */
package com.evdarex.pro.checkout.network

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class SubmitTimeSlotRequest_Factory(
  private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
  private val checkoutService: Provider<CheckoutService>,
  private val validAddressIdProvider: Provider<ValidAddressIdProvider>,
) : Factory<SubmitTimeSlotRequest> {
  /**
   * Providers are read in constructor order on every call, with nothing cached.
   */
  override fun `get`(): SubmitTimeSlotRequest = newInstance(
    checkoutModelUpdates.get(),
    checkoutService.get(),
    validAddressIdProvider.get(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      checkoutModelUpdates: Provider<CheckoutModelUpdates>,
      checkoutService: Provider<CheckoutService>,
      validAddressIdProvider: Provider<ValidAddressIdProvider>,
    ): SubmitTimeSlotRequest_Factory = SubmitTimeSlotRequest_Factory(
      checkoutModelUpdates,
      checkoutService,
      validAddressIdProvider,
    )

    @JvmStatic
    public fun newInstance(
      checkoutModelUpdates: CheckoutModelUpdates,
      checkoutService: CheckoutService,
      validAddressIdProvider: ValidAddressIdProvider,
    ): SubmitTimeSlotRequest = SubmitTimeSlotRequest(
      checkoutModelUpdates, checkoutService, validAddressIdProvider
    )
  }
}
