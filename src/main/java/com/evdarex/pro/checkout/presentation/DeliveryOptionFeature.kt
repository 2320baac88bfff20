/*
 * Exposes one flag telling whether the delivery option feature is enabled.
 */
package com.evdarex.pro.checkout.presentation

interface DeliveryOptionFeature {
    val isEnabled: Boolean
}
