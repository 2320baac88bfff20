/*
 * Builds nothing itself: each call asks the checkout component obtained from Components for the
 * view model, ignoring the context.
 */
package com.evdarex.pro.checkout.presentation

import android.content.Context
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.di.Components

internal object FulfillmentOptionsViewModelProvider : (Context) -> FulfillmentOptionsViewModel {
    override fun invoke(context: Context): FulfillmentOptionsViewModel =
        Components.get(CheckoutComponent::class.java).fulfillmentOptionsViewModel()
}
