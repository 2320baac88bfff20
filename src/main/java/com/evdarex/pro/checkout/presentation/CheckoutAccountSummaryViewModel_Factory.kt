/*
 * Gives Dagger a way to build CheckoutAccountSummaryViewModel. The factory holds one Provider for
 * each constructor dependency. On each get, it pulls a value from every provider and passes them
 * to newInstance, which calls the constructor in the same order. create only wraps the providers,
 * so no dependency is resolved until get is called. The companion functions are JvmStatic so Java
 * code can call them as static methods.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.pro.checkout.domain.AccountProvider
import com.evdarex.pro.checkout.domain.payment.ProvidePaymentForAdyen
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodProvider
import com.evdarex.pro.checkout.scheduledelivery.NavigateToCartView
import com.evdarex.storelocator.core.PickupStoreDatasource
import dagger.internal.Factory
import javax.inject.Provider

public class CheckoutAccountSummaryViewModel_Factory(
  private val pickupStoreDatasource: Provider<PickupStoreDatasource>,
  private val accountProvider: Provider<AccountProvider>,
  private val navigateToCart: Provider<NavigateToCartView>,
  private val providePaymentForAdyen: Provider<ProvidePaymentForAdyen>,
  private val paymentMethodProvider: Provider<PaymentMethodProvider>,
) : Factory<CheckoutAccountSummaryViewModel> {
  /**
   * Every call asks each provider again and builds a new view model. Whether dependencies are
   * shared between instances depends on how the providers are scoped.
   */
  public override fun `get`(): CheckoutAccountSummaryViewModel =
      newInstance(pickupStoreDatasource.get(), accountProvider.get(), navigateToCart.get(),
      providePaymentForAdyen.get(), paymentMethodProvider.get())

  public companion object {
    // Stores the providers without calling them.
    @JvmStatic
    public fun create(
      pickupStoreDatasource: Provider<PickupStoreDatasource>,
      accountProvider: Provider<AccountProvider>,
      navigateToCart: Provider<NavigateToCartView>,
      providePaymentForAdyen: Provider<ProvidePaymentForAdyen>,
      paymentMethodProvider: Provider<PaymentMethodProvider>,
    ): CheckoutAccountSummaryViewModel_Factory =
        CheckoutAccountSummaryViewModel_Factory(pickupStoreDatasource, accountProvider,
        navigateToCart, providePaymentForAdyen, paymentMethodProvider)

    // The parameters are positional and must keep the view model constructor's order. Swapping two
    // of the same type would still compile.
    @JvmStatic
    public fun newInstance(
      pickupStoreDatasource: PickupStoreDatasource,
      accountProvider: AccountProvider,
      navigateToCart: NavigateToCartView,
      providePaymentForAdyen: ProvidePaymentForAdyen,
      paymentMethodProvider: PaymentMethodProvider,
    ): CheckoutAccountSummaryViewModel =
        CheckoutAccountSummaryViewModel(pickupStoreDatasource, accountProvider, navigateToCart,
        providePaymentForAdyen, paymentMethodProvider)
  }
}
