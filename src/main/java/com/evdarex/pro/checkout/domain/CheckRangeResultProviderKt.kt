/*
 * Replaces the checkout model with a copy that carries the given range state.
 */
@file:JvmName("CheckRangeResultProviderKt")

package com.evdarex.pro.checkout.domain

internal fun CheckoutModelUpdates.updateRangeState(rangeCheckState: RangeCheckState) {
    update(this.value.copy(rangeState = rangeCheckState))
}
