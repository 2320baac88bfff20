/*
 * Packages the pickup view as a composable function object that holds the view model and
 * pickup-person click handler until invoked.
 */
package com.evdarex.pro.checkout.presentation

import androidx.compose.runtime.Composable

internal class FulfillmentPickupContent(
    private val viewModel: FulfillmentOptionsViewModel,
    private val onPickupPersonClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FulfillmentPickupViewContainer(
            viewModel = viewModel,
            onPickupPersonClick = onPickupPersonClick,
        )
    }
}
