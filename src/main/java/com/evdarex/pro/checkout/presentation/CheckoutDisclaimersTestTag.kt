/*
 * Holds the test tag strings that the disclaimer composables attach, so UI tests can find them.
 */
package com.evdarex.pro.checkout.presentation

interface CheckoutDisclaimersTestTag {
    companion object {
        const val RETURN_POLICY_DISCLAIMER_TAG =
            "com.evdarex.probuyplus.release:id/returnPolicyDisclaimer"
        const val AGREE_DISCLAIMER_TAG =
            "com.evdarex.probuyplus.release:id/agreeDisclaimer"
    }
}
