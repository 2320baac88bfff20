/*
 * Builds AddDeliveryAddressViewModel for dependency injection from five providers. The factory
 * holds the providers, not their values, so every get call asks each provider again at that moment
 * and passes the five results to newInstance, which calls the view model's constructor. One of
 * those dependencies is the shared AddressSearchResult, through which the search screen hands over
 * the selected address.
 */
package com.evdarex.pro.checkout.presentation.address

import com.evdarex.base.compose.Message
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.network.CheckoutService
import dagger.internal.Factory
import javax.inject.Provider

public class AddDeliveryAddressViewModel_Factory(
  private val checkoutService: Provider<CheckoutService>,
  private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
  private val analyticsUsecase: Provider<CheckoutAnalyticsUsecase>,
  private val selectedSearchResult: Provider<AddressSearchResult>,
  private val messageFlowProvider: Provider<Message.FlowProvider>,
) : Factory<AddDeliveryAddressViewModel> {
  /**
   * Dependencies are resolved in constructor-parameter order, and a provider that throws stops
   * construction before any view model exists.
   */
  public override fun `get`(): AddDeliveryAddressViewModel = newInstance(
      checkoutService.get(),
      checkoutModelUpdates.get(),
      analyticsUsecase.get(),
      selectedSearchResult.get(),
      messageFlowProvider.get(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      checkoutService: Provider<CheckoutService>,
      checkoutModelUpdates: Provider<CheckoutModelUpdates>,
      analyticsUsecase: Provider<CheckoutAnalyticsUsecase>,
      selectedSearchResult: Provider<AddressSearchResult>,
      messageFlowProvider: Provider<Message.FlowProvider>,
    ): AddDeliveryAddressViewModel_Factory = AddDeliveryAddressViewModel_Factory(
        checkoutService, checkoutModelUpdates, analyticsUsecase, selectedSearchResult,
        messageFlowProvider)

    // newInstance skips the providers, so a caller already holding the objects can build the view
    // model directly.
    @JvmStatic
    public fun newInstance(
      checkoutService: CheckoutService,
      checkoutModelUpdates: CheckoutModelUpdates,
      analyticsUsecase: CheckoutAnalyticsUsecase,
      selectedSearchResult: AddressSearchResult,
      messageFlowProvider: Message.FlowProvider,
    ): AddDeliveryAddressViewModel = AddDeliveryAddressViewModel(checkoutService,
        checkoutModelUpdates, analyticsUsecase, selectedSearchResult, messageFlowProvider)
  }
}
