/*
 * Registers the address-not-found dialog in the checkout navigation graph and defines what its two
 * actions do. open starts the checkout compose view at this route from any Context, while create
 * adds the dialog destination. The first action resets the shared checkout model to Idle, then
 * calls popElseFinish twice to leave the dialog and the screen under it. The second action opens
 * the delivery address editor, then pops only the dialog.
 */
package com.evdarex.pro.checkout.presentation.location

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.evdarex.base.ui.popElseFinish
import com.evdarex.pro.checkout.CheckoutNav
import com.evdarex.pro.checkout.openCheckoutComposeView
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.CheckoutState
import com.evdarex.pro.checkout.presentation.address.EditDeliveryAddressNav
import com.evdarex.pro.di.getEntryPoint

class AddressNotFoundNav : CheckoutNav {
    override val route: String = "addressNotFound"

    override fun open(context: Context) {
        context.openCheckoutComposeView(route)
    }

    override fun create(navGraphBuilder: NavGraphBuilder, navController: NavController) {
        // Both dialog actions close the dialog through this one lambda, so they pop the back stack
        // the same way.
        val dismissDialog: () -> Unit = {
            navController.popElseFinish()
        }

        navGraphBuilder.dialog(route) {
            AddressNotFoundDialog(
                {
                    // Return checkout to Idle before leaving, so the model is not left mid-submit
                    // once both screens are gone.
                    val updates = getEntryPoint<CheckoutModelUpdates>()
                    updates.update(
                        updates.value.copy(
                            state = CheckoutState.Idle,
                        )
                    )
                    dismissDialog()
                    // Leave the screen underneath the dialog as well
                    navController.popElseFinish()
                },
                {
                    EditDeliveryAddressNav.open(navController.context)
                    dismissDialog()
                },
            )
        }
    }
}
