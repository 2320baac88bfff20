package com.evdarex.pro.checkout.presentation

import androidx.compose.runtime.Composable

/**
 * Shared composable lambda used by the surcharge message preview.
 */
object `ComposableSingletons$SurchargeMessageViewKt` {
    /**
     * Fixed message text, so this preview renders identically every time.
     */
    internal val lambda_1: @Composable () -> Unit = {
        SurchargeMessageView("test message")
    }
}
