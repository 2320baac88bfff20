/*
 * Defines a phone-number constant and an extension on CheckoutModelUpdates. The extension copies
 * the current value, replaces only its state, and passes the copy to update.
 */
@file:JvmName("SubmitOrderViewModelKt")

package com.evdarex.pro.checkout.presentation

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.CheckoutState

const val CREDIT_OFFICE_PHONE = "18005550199"

fun CheckoutModelUpdates.updateState(checkoutState: CheckoutState) {
    update(value.copy(state = checkoutState))
}
