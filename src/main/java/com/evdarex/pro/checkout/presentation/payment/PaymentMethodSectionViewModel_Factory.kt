/*
 * Supplies PaymentMethodSectionViewModel instances through Dagger's Factory interface. The factory
 * holds one Provider per constructor dependency. On each get it asks every Provider for a value
 * and passes the values to the constructor in declared order. The static create and newInstance
 * helpers let Java callers build the factory or the view model directly.
 */
package com.evdarex.pro.checkout.presentation.payment

import com.evdarex.base.navigate.NavigateToDialer
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.payment.ProvidePaymentForAdyen
import dagger.internal.Factory
import javax.inject.Provider

/**
 * No Provider is read when the factory is constructed, only when get is called, so dependencies
 * are resolved separately for each view model.
 */
internal class PaymentMethodSectionViewModel_Factory(
    private val paymentMethodProvider: Provider<PaymentMethodProvider>,
    private val checkoutDataUpdates: Provider<CheckoutModelUpdates>,
    private val analyticsUsecase: Provider<CheckoutAnalyticsUsecase>,
    private val navigateToDialer: Provider<NavigateToDialer>,
    private val adyenPaymentProvider: Provider<ProvidePaymentForAdyen>,
) : Factory<PaymentMethodSectionViewModel> {

    override fun get(): PaymentMethodSectionViewModel = newInstance(
        paymentMethodProvider.get(),
        checkoutDataUpdates.get(),
        analyticsUsecase.get(),
        navigateToDialer.get(),
        adyenPaymentProvider.get(),
    )

    companion object {
        // Only wraps the given Providers and resolves nothing yet.
        @JvmStatic
        fun create(
            paymentMethodProvider: Provider<PaymentMethodProvider>,
            checkoutDataUpdates: Provider<CheckoutModelUpdates>,
            analyticsUsecase: Provider<CheckoutAnalyticsUsecase>,
            navigateToDialer: Provider<NavigateToDialer>,
            adyenPaymentProvider: Provider<ProvidePaymentForAdyen>,
        ): PaymentMethodSectionViewModel_Factory = PaymentMethodSectionViewModel_Factory(
            paymentMethodProvider,
            checkoutDataUpdates,
            analyticsUsecase,
            navigateToDialer,
            adyenPaymentProvider,
        )

        // Constructing the view model runs its init block, which starts collecting checkout
        // updates in viewModelScope.
        @JvmStatic
        fun newInstance(
            paymentMethodProvider: PaymentMethodProvider,
            checkoutDataUpdates: CheckoutModelUpdates,
            analyticsUsecase: CheckoutAnalyticsUsecase,
            navigateToDialer: NavigateToDialer,
            adyenPaymentProvider: ProvidePaymentForAdyen,
        ): PaymentMethodSectionViewModel = PaymentMethodSectionViewModel(
            paymentMethodProvider,
            checkoutDataUpdates,
            analyticsUsecase,
            navigateToDialer,
            adyenPaymentProvider,
        )
    }
}
