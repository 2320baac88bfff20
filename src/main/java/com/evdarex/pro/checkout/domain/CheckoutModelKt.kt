/*
 * Reads the order id and time from a Success state, null otherwise.
 */
@file:JvmName("CheckoutModelKt")

package com.evdarex.pro.checkout.domain

val CheckoutModel.orderId: String? get() = (state as? CheckoutState.Success)?.orderId

val CheckoutModel.orderDateTime: Long? get() = (state as? CheckoutState.Success)?.orderDateTime
