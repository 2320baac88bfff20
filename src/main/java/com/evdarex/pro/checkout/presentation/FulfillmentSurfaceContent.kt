/*
 * Wraps a supplied composable lambda and simply calls it when this object is invoked.
 */
package com.evdarex.pro.checkout.presentation

import androidx.compose.runtime.Composable

internal class FulfillmentSurfaceContent(
    private val fulfillmentContent: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fulfillmentContent()
    }
}
