/*
 * An input-change callback that ignores the model it receives.
 */
package com.evdarex.pro.checkout.presentation.payment

internal object AddPaymentMethodScreenInputChange : (AddPaymentMethodViewModel.InputModel) -> Unit {
    override fun invoke(it: AddPaymentMethodViewModel.InputModel) = Unit
}
