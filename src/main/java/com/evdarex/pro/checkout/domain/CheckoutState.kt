/*
 * Models each checkout outcome as a sealed hierarchy, so a when over it can cover every case: idle
 * and clicked states, Success with order id and time, Failure with its exception, and named
 * rejections.
 */
package com.evdarex.pro.checkout.domain

sealed class CheckoutState {
    object Idle : CheckoutState()
    object ButtonClicked : CheckoutState()
    data class Success(val orderId: String = "", val orderDateTime: Long = 0L) : CheckoutState()
    data class Failure(val exception: Exception = Exception()) : CheckoutState()
    object InvalidTimeSlot : CheckoutState()
    object InvalidFulfillmentOption : CheckoutState()
    object CreditPending : CheckoutState()
    object PaymentMethodNotAvailable : CheckoutState()
    object IsVinylSafeNotSelected : CheckoutState()
}
