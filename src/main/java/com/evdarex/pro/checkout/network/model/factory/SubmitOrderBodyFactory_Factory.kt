/*
 * Dagger factory that builds SubmitOrderBodyFactory from five injected dependencies. It holds
 * Providers rather than instances, so each get() resolves every dependency again and passes them
 * to the constructor through newInstance. The graph reaches it through create, which only wraps
 * the Providers it is given. Whether get() yields a shared or a fresh instance depends on the
 * Providers' own scoping, not on this class.
 */
package com.evdarex.pro.checkout.network.model.factory

import com.evdarex.pro.checkout.network.ValidAddressIdProvider
import com.evdarex.pro.checkout.network.ValidPersonIdProvider
import com.evdarex.pro.checkout.presentation.payment.AdyenFeatureFlag
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodProvider
import dagger.internal.Factory
import javax.inject.Provider

public class SubmitOrderBodyFactory_Factory(
  private val validAddressIdProvider: Provider<ValidAddressIdProvider>,
  private val validPersonIdProvider: Provider<ValidPersonIdProvider>,
  private val submitOrderPaymentBodyFactory: Provider<SubmitOrderPaymentBodyFactory>,
  private val adyenFeature: Provider<AdyenFeatureFlag>,
  private val paymentMethodProvider: Provider<PaymentMethodProvider>
) : Factory<SubmitOrderBodyFactory> {
  /**
   * Calls each Provider once, in constructor-parameter order, on every call; no result is cached
   * here.
   */
  public override fun `get`(): SubmitOrderBodyFactory = newInstance(
      validAddressIdProvider.get(),
      validPersonIdProvider.get(),
      submitOrderPaymentBodyFactory.get(),
      adyenFeature.get(),
      paymentMethodProvider.get()
  )

  public companion object {
    // Stores the Providers without calling them, so no dependency is resolved until get() runs.
    @JvmStatic
    public fun create(
      validAddressIdProvider: Provider<ValidAddressIdProvider>,
      validPersonIdProvider: Provider<ValidPersonIdProvider>,
      submitOrderPaymentBodyFactory: Provider<SubmitOrderPaymentBodyFactory>,
      adyenFeature: Provider<AdyenFeatureFlag>,
      paymentMethodProvider: Provider<PaymentMethodProvider>
    ): SubmitOrderBodyFactory_Factory = SubmitOrderBodyFactory_Factory(
        validAddressIdProvider, validPersonIdProvider, submitOrderPaymentBodyFactory, adyenFeature,
        paymentMethodProvider)

    // Builds the instance directly from ready-made dependencies, bypassing the Providers.
    @JvmStatic
    public fun newInstance(
      validAddressIdProvider: ValidAddressIdProvider,
      validPersonIdProvider: ValidPersonIdProvider,
      submitOrderPaymentBodyFactory: SubmitOrderPaymentBodyFactory,
      adyenFeature: AdyenFeatureFlag,
      paymentMethodProvider: PaymentMethodProvider
    ): SubmitOrderBodyFactory = SubmitOrderBodyFactory(validAddressIdProvider, validPersonIdProvider,
        submitOrderPaymentBodyFactory, adyenFeature, paymentMethodProvider)
  }
}
