/*
 * Resolves the pickup date view model from the checkout component registered in Components, as a
 * Context receiver function; the context itself plays no part.
 */
package com.evdarex.pro.checkout.presentation.pickupdate

import android.content.Context

import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.di.Components

internal object CreateEditPickupDateViewModelLookup : Context.() -> EditPickupDateViewModel {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") context: Context
    ): EditPickupDateViewModel = Components
        .get(CheckoutComponent::class.java)
        .editPickUpDateViewModel()
}
