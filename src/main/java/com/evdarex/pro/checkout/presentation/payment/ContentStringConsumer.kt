/*
 * No-op String callback; any string passed to it is discarded.
 */
package com.evdarex.pro.checkout.presentation.payment

private object ContentStringConsumer : (String) -> Unit {
    override fun invoke(it: String) {}
}
