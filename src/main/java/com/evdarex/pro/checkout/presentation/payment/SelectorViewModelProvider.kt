/*
 * Supplies a SelectPaymentMethodViewModel by looking up CheckoutComponent in Components and
 * calling selectPaymentMethodViewModel, repeating that lookup on every invocation.
 */
package com.evdarex.pro.checkout.presentation.payment

import android.content.Context
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.di.Components

internal object SelectorViewModelProvider : (Context) -> SelectPaymentMethodViewModel {
    override fun invoke(context: Context) = Components.get(CheckoutComponent::class.java).selectPaymentMethodViewModel()
}
