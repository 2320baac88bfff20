/*
 * Holds the checkout surcharge message in a state flow that the Compose view observes.
 */
package com.evdarex.pro.checkout.presentation

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

class SurchargeMessageViewModel @Inject constructor(
    surchargeMessageProvider: SurchargeMessageProvider
) : ViewModel() {

    /**
     * The provider is read only once, when the view model is built.
     */
    val surchargeMessageFlow = MutableStateFlow(surchargeMessageProvider.get())

}
