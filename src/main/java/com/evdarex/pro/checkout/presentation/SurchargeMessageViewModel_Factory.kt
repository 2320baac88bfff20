/*
 * Builds SurchargeMessageViewModel instances for Dagger from a Provider of
 * SurchargeMessageProvider. get() resolves that Provider and passes the result to newInstance, so
 * each call yields a new view model.
 */
package com.evdarex.pro.checkout.presentation

import dagger.internal.Factory

import javax.inject.Provider

class SurchargeMessageViewModel_Factory(
    private val surchargeMessageProvider: Provider<SurchargeMessageProvider>
) : Factory<SurchargeMessageViewModel> {
    override fun get() = newInstance(surchargeMessageProvider = surchargeMessageProvider.get())
    companion object {
        @JvmStatic
        fun create(
            surchargeMessageProvider: Provider<SurchargeMessageProvider>
        ): SurchargeMessageViewModel_Factory =
            SurchargeMessageViewModel_Factory(surchargeMessageProvider = surchargeMessageProvider)

        // Builds the view model directly from a SurchargeMessageProvider that has already been
        // resolved, without going through the Provider wrapper.
        @JvmStatic
        fun newInstance(
            surchargeMessageProvider: SurchargeMessageProvider
        ): SurchargeMessageViewModel = SurchargeMessageViewModel(
            surchargeMessageProvider = surchargeMessageProvider
        )
    }
}
