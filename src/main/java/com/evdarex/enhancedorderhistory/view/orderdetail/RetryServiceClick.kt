/*
 * Forwards each no-argument click straight to the retry callback it wraps.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

private class RetryServiceClick(
    private val onRetryService: () -> Unit,
) : () -> Unit {
    override fun invoke() = onRetryService()
}
