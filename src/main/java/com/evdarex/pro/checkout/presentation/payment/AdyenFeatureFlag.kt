package com.evdarex.pro.checkout.presentation.payment

/**
 * A feature flag to enable/disable Adyen
 */
interface AdyenFeatureFlag {
    /**
     * True when Adyen should be used. Each implementation decides this.
     */
    fun isEnabled(): Boolean
}
