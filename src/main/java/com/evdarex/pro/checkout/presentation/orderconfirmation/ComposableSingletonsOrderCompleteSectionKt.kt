/*
 * Holds one composable lambda, created once with the object, that shows the order-complete
 * section.
 */
package com.evdarex.pro.checkout.presentation.orderconfirmation

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsOrderCompleteSectionKt {
    @JvmField
    @Suppress("TopLevelPropertyNaming")
    val lambda_1: @Composable () -> Unit =
        @Composable {
            // The order number is a fixed string literal.
            OrderConfirmationOrderComplete(orderNumber = "1235")
        }
}
