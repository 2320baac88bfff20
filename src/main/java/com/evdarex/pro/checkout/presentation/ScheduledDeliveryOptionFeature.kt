/*
 * Exposes a single Boolean check for the scheduled delivery option.
 */
package com.evdarex.pro.checkout.presentation

interface ScheduledDeliveryOptionFeature {
    fun isEnabled(): Boolean
}
