/*
 * Lets the dependency injection graph build SelectPaymentMethodViewModel through Dagger's Factory
 * interface. The factory keeps one javax.inject.Provider for each of the nine constructor
 * dependencies. get() asks each provider for a value and hands the values to newInstance, which
 * calls the view model constructor. create builds the factory from providers, while newInstance
 * can be called directly with ready objects. The argument order is the same in create, the
 * constructor, get() and newInstance, so adding or reordering a view model dependency means
 * changing all four places.
 */
package com.evdarex.pro.checkout.presentation.payment

import com.evdarex.base.compose.Message
import com.evdarex.base.ui.GlobalFetchProvider
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.DeleteCreditCardUsecase
import com.evdarex.pro.checkout.domain.PaymentMethodsProvider
import com.evdarex.pro.checkout.domain.SetDefaultPaymentUsecase
import com.evdarex.pro.checkout.domain.payment.ProvidePaymentForAdyen
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Silences compiler and lint warnings that this kind of injection code commonly triggers, such as
 * unchecked casts and unused declarations.
 */
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "unused",
    "UnusedVariable",
    "UNCHECKED_CAST",
    "DEPRECATION",
    "NewApi"
)
class SelectPaymentMethodViewModel_Factory(
  private val paymentMethodsProvider: Provider<PaymentMethodsProvider>,
  private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
  private val deleteCreditCardUsecase: Provider<DeleteCreditCardUsecase>,
  private val setDefaultPayment: Provider<SetDefaultPaymentUsecase>,
  private val analytics: Provider<CheckoutAnalyticsUsecase>,
  private val errorMessageFlow: Provider<Message.FlowProvider>,
  private val globalFetch: Provider<GlobalFetchProvider>,
  private val providePaymentForAdyen: Provider<ProvidePaymentForAdyen>,
  private val adyenFeatureFlag: Provider<AdyenFeatureFlag>,
) : Factory<SelectPaymentMethodViewModel> {
  /**
   * Every call resolves all nine providers again, so each provider's scoping decides whether two
   * view models share a dependency instance.
   */
  public override fun `get`(): SelectPaymentMethodViewModel =
      newInstance(paymentMethodsProvider.get(), checkoutModelUpdates.get(),
      deleteCreditCardUsecase.get(), setDefaultPayment.get(), analytics.get(),
      errorMessageFlow.get(), globalFetch.get(), providePaymentForAdyen.get(),
      adyenFeatureFlag.get())

  public companion object {
    @JvmStatic
    public fun create(
      paymentMethodsProvider: Provider<PaymentMethodsProvider>,
      checkoutModelUpdates: Provider<CheckoutModelUpdates>,
      deleteCreditCardUsecase: Provider<DeleteCreditCardUsecase>,
      setDefaultPayment: Provider<SetDefaultPaymentUsecase>,
      analytics: Provider<CheckoutAnalyticsUsecase>,
      errorMessageFlow: Provider<Message.FlowProvider>,
      globalFetch: Provider<GlobalFetchProvider>,
      providePaymentForAdyen: Provider<ProvidePaymentForAdyen>,
      adyenFeatureFlag: Provider<AdyenFeatureFlag>,
    ): SelectPaymentMethodViewModel_Factory = SelectPaymentMethodViewModel_Factory(paymentMethodsProvider,
        checkoutModelUpdates, deleteCreditCardUsecase, setDefaultPayment, analytics,
        errorMessageFlow, globalFetch, providePaymentForAdyen, adyenFeatureFlag)

    // Marked @JvmStatic, like create, so Java code can call it on the class without going through
    // the companion.
    @JvmStatic
    public fun newInstance(
      paymentMethodsProvider: PaymentMethodsProvider,
      checkoutModelUpdates: CheckoutModelUpdates,
      deleteCreditCardUsecase: DeleteCreditCardUsecase,
      setDefaultPayment: SetDefaultPaymentUsecase,
      analytics: CheckoutAnalyticsUsecase,
      errorMessageFlow: Message.FlowProvider,
      globalFetch: GlobalFetchProvider,
      providePaymentForAdyen: ProvidePaymentForAdyen,
      adyenFeatureFlag: AdyenFeatureFlag,
    ): SelectPaymentMethodViewModel = SelectPaymentMethodViewModel(paymentMethodsProvider,
        checkoutModelUpdates, deleteCreditCardUsecase, setDefaultPayment, analytics,
        errorMessageFlow, globalFetch, providePaymentForAdyen, adyenFeatureFlag)
  }
}
