/*
 * Holds one composable lambda, created once with the object, that shows the bottom section
 * content.
 */
package com.evdarex.pro.checkout.presentation.orderconfirmation

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsOrderConfirmationBottomSectionKt {
    @JvmField
    @Suppress("TopLevelPropertyNaming")
    val lambda_1: @Composable () -> Unit =
        @Composable {
            // No arguments are passed, so the lambda captures nothing.
            BottomSectionContent()
        }
}
