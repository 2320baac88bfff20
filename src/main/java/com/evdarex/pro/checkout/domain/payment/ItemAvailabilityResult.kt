/*
 * Holds an availability flag and an optional error message, which defaults to null.
 */
package com.evdarex.pro.checkout.domain.payment

data class ItemAvailabilityResult(
    val isAvailable: Boolean,
    val errorMessage: String? = null
)
