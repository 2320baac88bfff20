/*
 * Keeps one compile-time tag string for locating the surcharge message.
 */
package com.evdarex.pro.checkout.presentation

internal interface SurchargeMessageTestTag {
    companion object {
        const val SURCHARGE_MESSAGE_TAG = "com.evdarex.probuyplus.release:id/surchargeMessage"
    }
}
