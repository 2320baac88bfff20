/*
 * Lists address component confirmation levels, each paired with an identical string kept in level.
 */
package com.evdarex.pro.checkout.presentation.address

enum class ComponentConfirmationLevel(
    val level: String
) {
    CONFIRMED("CONFIRMED"),
    CONFIRMATION_LEVEL_UNSPECIFIED("CONFIRMATION_LEVEL_UNSPECIFIED"),
    UNCONFIRMED_BUT_PLAUSIBLE("UNCONFIRMED_BUT_PLAUSIBLE"),
    UNCONFIRMED_AND_SUSPICIOUS("UNCONFIRMED_AND_SUSPICIOUS")
}
