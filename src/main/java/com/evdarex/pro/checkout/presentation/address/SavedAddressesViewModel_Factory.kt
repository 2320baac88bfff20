/*
 * Builds SavedAddressesViewModel instances for dagger from six providers. Each get() call asks
 * every provider for its current value. It then passes those values, in constructor order, through
 * newInstance to the view model constructor. create only stores the providers, so no dependency is
 * fetched until get() runs.
 */
package com.evdarex.pro.checkout.presentation.address

import com.evdarex.base.compose.Message
import com.evdarex.base.ui.GlobalFetchProvider
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.FetchSavedAddressesUsecase
import com.evdarex.pro.checkout.network.CheckoutService
import dagger.internal.Factory
import javax.inject.Provider

class SavedAddressesViewModel_Factory(
  private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
  private val savedAddressesProvider: Provider<FetchSavedAddressesUsecase>,
  private val checkoutService: Provider<CheckoutService>,
  private val globalFetch: Provider<GlobalFetchProvider>,
  private val errorMessageFlow: Provider<Message.FlowProvider>,
  private val analyticsUsecase: Provider<CheckoutAnalyticsUsecase>
) : Factory<SavedAddressesViewModel> {
  /**
   * Providers are read here on every call, so a provider that returns a new object each time gives
   * each view model its own dependencies; the argument order must match newInstance's parameters.
   */
  override fun `get`(): SavedAddressesViewModel = newInstance(
      checkoutModelUpdates.get(),
      savedAddressesProvider.get(),
      checkoutService.get(),
      globalFetch.get(),
      errorMessageFlow.get(),
      analyticsUsecase.get()
  )

  companion object {
    @JvmStatic
    fun create(
      checkoutModelUpdates: Provider<CheckoutModelUpdates>,
      savedAddressesProvider: Provider<FetchSavedAddressesUsecase>,
      checkoutService: Provider<CheckoutService>,
      globalFetch: Provider<GlobalFetchProvider>,
      errorMessageFlow: Provider<Message.FlowProvider>,
      analyticsUsecase: Provider<CheckoutAnalyticsUsecase>
    ): SavedAddressesViewModel_Factory =
        SavedAddressesViewModel_Factory(checkoutModelUpdates, savedAddressesProvider, checkoutService,
            globalFetch, errorMessageFlow, analyticsUsecase)

    // Lets callers that already hold resolved dependencies build the view model without providers;
    // get() goes through it so construction stays in one place.
    @JvmStatic
    fun newInstance(
      checkoutModelUpdates: CheckoutModelUpdates,
      savedAddressesProvider: FetchSavedAddressesUsecase,
      checkoutService: CheckoutService,
      globalFetch: GlobalFetchProvider,
      errorMessageFlow: Message.FlowProvider,
      analyticsUsecase: CheckoutAnalyticsUsecase
    ): SavedAddressesViewModel = SavedAddressesViewModel(checkoutModelUpdates, savedAddressesProvider,
        checkoutService, globalFetch, errorMessageFlow, analyticsUsecase)
  }
}
