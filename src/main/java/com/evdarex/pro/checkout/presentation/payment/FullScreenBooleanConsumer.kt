/*
 * No-op Boolean callback; the hasSavedCard value passed is discarded.
 */
package com.evdarex.pro.checkout.presentation.payment

private object FullScreenBooleanConsumer : (Boolean) -> Unit {
    override fun invoke(hasSavedCard: Boolean) {}
}
