/*
 * Registers the select-another-time dialog as a navigation dialog destination and opens it through
 * openCheckoutComposeView. open and create share ROUTE, so the route that is opened always matches
 * the registered destination.
 */
package com.evdarex.pro.checkout.presentation.pickupperson

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.evdarex.pro.checkout.openCheckoutComposeView

class SelectAnotherTimeDialogNav {
    companion object {
        private const val ROUTE = "selectAnotherTimeDialog"

        fun open(
            context: Context,
        ) {
            context.openCheckoutComposeView(ROUTE)
        }

        fun create(builder: NavGraphBuilder, navController: NavController) {
            builder.dialog(
                route = ROUTE,
            ) {
                SelectAnotherTimeDialog(
                    onButtonClicked = {
                        navController.popBackStack(ROUTE, true)
                        navController.context.openCheckoutComposeView("deliveryTimeSlot")
                    },
                    onDismiss = {
                        navController.popBackStack(ROUTE, true)
                    }
                )
            }
        }
    }
}
