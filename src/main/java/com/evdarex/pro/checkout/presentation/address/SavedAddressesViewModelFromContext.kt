/*
 * Obtains the view model by looking up CheckoutComponent through Components.get and calling its
 * savedAddressesViewModel accessor, matching the (Context) -> view model shape that producers
 * take.
 */
package com.evdarex.pro.checkout.presentation.address

import android.content.Context
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.di.Components

private object SavedAddressesViewModelFromContext : (Context) -> SavedAddressesViewModel {
    override fun invoke(p1: Context): SavedAddressesViewModel {
        return Components.get(CheckoutComponent::class.java).savedAddressesViewModel()
    }
}
