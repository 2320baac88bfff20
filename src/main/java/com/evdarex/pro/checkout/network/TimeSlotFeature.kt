/*
 * Gives one Boolean check for whether a feature is enabled.
 */
package com.evdarex.pro.checkout.network

interface TimeSlotFeature {
    fun isEnabled(): Boolean
}
