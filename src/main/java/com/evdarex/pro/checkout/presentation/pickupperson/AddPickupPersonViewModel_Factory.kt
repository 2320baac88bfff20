/*
 * Dagger factory that builds AddPickupPersonViewModel from five providers, one per constructor
 * argument. create() wraps the providers into a factory, and get() pulls a value from each
 * provider on every call. It then hands those values to newInstance(), which calls the constructor
 * in its parameter order.
 */
package com.evdarex.pro.checkout.presentation.pickupperson

import com.evdarex.base.compose.Message
import com.evdarex.base.ui.GetString
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.SavePickupPersonUsecase
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress("LongParameterList")
class AddPickupPersonViewModel_Factory(
  private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
  private val savePickupPerson: Provider<SavePickupPersonUsecase>,
  private val getString: Provider<GetString>,
  private val messageFlowProvider: Provider<Message.FlowProvider>,
  private val analyticsUsecase: Provider<CheckoutAnalyticsUsecase>
) : Factory<AddPickupPersonViewModel> {
  /**
   * Providers are read on each call, not when the factory is created. A provider value is always
   * passed here, so the constructor's default Message.FlowProvider is never used on this path.
   */
  override fun get(): AddPickupPersonViewModel =
      newInstance(checkoutModelUpdates.get(), savePickupPerson.get(), getString.get(),
          messageFlowProvider.get(), analyticsUsecase.get())

  companion object {
    @JvmStatic
    fun create(
      checkoutModelUpdates: Provider<CheckoutModelUpdates>,
      savePickupPerson: Provider<SavePickupPersonUsecase>,
      getString: Provider<GetString>,
      messageFlowProvider: Provider<Message.FlowProvider>,
      analyticsUsecase: Provider<CheckoutAnalyticsUsecase>
    ): AddPickupPersonViewModel_Factory = AddPickupPersonViewModel_Factory(checkoutModelUpdates,
        savePickupPerson, getString, messageFlowProvider, analyticsUsecase)

    // The arguments must stay in constructor order, with messageFlowProvider fourth and
    // analyticsUsecase last.
    @JvmStatic
    fun newInstance(
      checkoutModelUpdates: CheckoutModelUpdates,
      savePickupPerson: SavePickupPersonUsecase,
      getString: GetString,
      messageFlowProvider: Message.FlowProvider,
      analyticsUsecase: CheckoutAnalyticsUsecase
    ): AddPickupPersonViewModel = AddPickupPersonViewModel(checkoutModelUpdates, savePickupPerson,
        getString, messageFlowProvider, analyticsUsecase)
  }
}
