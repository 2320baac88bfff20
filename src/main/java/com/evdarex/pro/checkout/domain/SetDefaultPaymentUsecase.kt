/*
 * Non-suspending contract that marks the payment with the given id as default.
 */
package com.evdarex.pro.checkout.domain

interface SetDefaultPaymentUsecase {
  operator fun invoke(paymentId: String)
}
