/*
 * Wraps the delivery view as a composable function object bound to one view model.
 */
package com.evdarex.pro.checkout.presentation

import androidx.compose.runtime.Composable

internal class FulfillmentDeliveryContent(
    private val viewModel: FulfillmentOptionsViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FulfillmentDeliveryView(viewModel)
    }
}
