/*
 * Dagger factory that builds AddPaymentMethodViewModel from six injected dependencies. The get
 * path resolves each Provider when it is called and passes the results to newInstance, so every
 * get yields a new view model. The create path only wraps the providers into a factory, and
 * newInstance takes dependencies that are already resolved. All three paths use the same argument
 * order, which must match the view model constructor.
 */
package com.evdarex.pro.checkout.presentation.payment

import com.evdarex.base.compose.Message
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.NavigateToCheckoutView
import com.evdarex.pro.checkout.domain.PaymentMethodsProvider
import com.evdarex.pro.checkout.domain.UseNewCardUsecase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds Provider objects rather than values, so whatever binding supplies each Provider decides
 * that dependency's scope and when it is created.
 */
@Suppress("ClassName", "unused")
public class AddPaymentMethodViewModel_Factory(
    private val analytics: Provider<CheckoutAnalyticsUsecase>,
    private val paymentMethodsProvider: Provider<PaymentMethodsProvider>,
    private val useNewCard: Provider<UseNewCardUsecase>,
    private val navigateToCheckoutView: Provider<NavigateToCheckoutView>,
    private val billingAddress: Provider<BillingAddressProvider>,
    private val messageFlowProvider: Provider<Message.FlowProvider>,
) : Factory<AddPaymentMethodViewModel> {
  /**
   * Calls each provider once, in declaration order, before constructing.
   */
  override fun `get`(): AddPaymentMethodViewModel = newInstance(
      analytics.get(),
      paymentMethodsProvider.get(),
      useNewCard.get(),
      navigateToCheckoutView.get(),
      billingAddress.get(),
      messageFlowProvider.get(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      analytics: Provider<CheckoutAnalyticsUsecase>,
      paymentMethodsProvider: Provider<PaymentMethodsProvider>,
      useNewCard: Provider<UseNewCardUsecase>,
      navigateToCheckoutView: Provider<NavigateToCheckoutView>,
      billingAddress: Provider<BillingAddressProvider>,
      messageFlowProvider: Provider<Message.FlowProvider>,
    ): AddPaymentMethodViewModel_Factory = AddPaymentMethodViewModel_Factory(
        analytics,
        paymentMethodsProvider,
        useNewCard,
        navigateToCheckoutView,
        billingAddress,
        messageFlowProvider,
    )

    // Skips the providers entirely; callers pass the concrete dependencies.
    @JvmStatic
    public fun newInstance(
      analytics: CheckoutAnalyticsUsecase,
      paymentMethodsProvider: PaymentMethodsProvider,
      useNewCard: UseNewCardUsecase,
      navigateToCheckoutView: NavigateToCheckoutView,
      billingAddress: BillingAddressProvider,
      messageFlowProvider: Message.FlowProvider,
    ): AddPaymentMethodViewModel = AddPaymentMethodViewModel(
        analytics,
        paymentMethodsProvider,
        useNewCard,
        navigateToCheckoutView,
        billingAddress,
        messageFlowProvider,
    )
  }
}
