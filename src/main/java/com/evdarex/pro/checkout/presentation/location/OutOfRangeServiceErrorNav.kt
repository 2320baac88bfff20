/*
 * Registers the out-of-range service error as a dialog destination in the checkout navigation
 * graph and lets callers open the checkout compose view at that same route. When the pickup button
 * is pressed, the dialog reads the shared checkout model, may switch the order to pickup, then
 * pops itself off the back stack.
 */
package com.evdarex.pro.checkout.presentation.location

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.evdarex.pro.checkout.CheckoutNav
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.CheckoutState
import com.evdarex.pro.checkout.openCheckoutComposeView
import com.evdarex.pro.di.getEntryPoint

class OutOfRangeServiceErrorNav : CheckoutNav {

    /**
     * Both open and create use this one value, so the launched route and the registered
     * destination always match.
     */
    override val route: String = "outOfRangeServiceError"

    override fun open(context: Context) {
        context.openCheckoutComposeView(route = route)
    }

    override fun create(navGraphBuilder: NavGraphBuilder, navController: NavController) {
        navGraphBuilder.dialog(route = route) {
            // The model is read and written through this holder, so the update is seen by other
            // checkout screens that use it.
            val modelUpdate: CheckoutModelUpdates = getEntryPoint()

            OutOfRangeServiceErrorDialog(
                onPickupButtonClicked = {
                    modelUpdate.value.let {
                        // The model is only rewritten for delivery orders. The dialog is popped
                        // either way.
                        if (it.isDelivery) {
                            // Delivery address is out of range: drop delivery and reset the checkout state
                            modelUpdate.update(it.copy(isDelivery = false, state = CheckoutState.Idle))
                        }
                    }
                    navController.popBackStack()
                },
            )
        }
    }
}
