/*
 * Resolves the fulfillment options view model through the checkout component fetched from
 * Components.
 */
package com.evdarex.pro.checkout.presentation

import android.content.Context
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.di.Components

internal object FulfillmentDeliveryViewModelProvider : (Context) -> FulfillmentOptionsViewModel {
    /**
     * The context argument is not read by this lookup.
     */
    override fun invoke(context: Context): FulfillmentOptionsViewModel =
        Components.get(CheckoutComponent::class.java).fulfillmentOptionsViewModel()
}
