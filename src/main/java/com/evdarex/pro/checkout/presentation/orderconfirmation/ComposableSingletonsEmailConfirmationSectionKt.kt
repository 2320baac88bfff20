/*
 * Holds one composable lambda, created once with the object, that shows the email confirmation for
 * a fixed sample address.
 */
package com.evdarex.pro.checkout.presentation.orderconfirmation

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsEmailConfirmationSectionKt {
    /**
     * Exposed as a plain static field, with no getter.
     */
    @JvmField
    @Suppress("TopLevelPropertyNaming")
    val lambda_1: @Composable () -> Unit =
        @Composable {
            OrderEmailConfirmation(
                orderEmailAddress = "preview.customer@mail.example",
            )
        }
}
