package com.evdarex.pro.checkout.presentation.location

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.evdarex.base.ui.popElseFinish
import com.evdarex.pro.checkout.CheckoutNav
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.CheckoutState
import com.evdarex.pro.checkout.openCheckoutComposeView
import com.evdarex.pro.checkout.presentation.address.EditDeliveryAddressNav
import com.evdarex.pro.checkout.scheduledelivery.NavigateToCartView
import com.evdarex.pro.di.getEntryPoint

class OutOfRangeNav : CheckoutNav {

    /**
     * This route is registered as a dialog in create and passed to openCheckoutComposeView in
     * open, so both uses must keep the same value.
     */
    override val route = "outOfRange"

    override fun open(context: Context) {
        openCheckoutComposeView(context, route)
    }

    override fun create(navGraphBuilder: NavGraphBuilder, navController: NavController) {
        navGraphBuilder.dialog(route) {
            val closeDialog = {
                navController.popElseFinish()
            }
            val checkoutModelUpdates: CheckoutModelUpdates = getEntryPoint()
            getEntryPoint<OutOfRangeViewModel>().logOutOfRangeDialogDisplayed()
            // Changing items first resets the model to pickup with an Idle state. It then pops
            // twice: once to dismiss this dialog, and once more for the screen beneath it.
            // isDeliveryType is true only when a delivery location is already set.
            OutOfRangeDialog(
                close = closeDialog,
                switchToPickUp = { getEntryPoint<NavigateToCartView>().invoke() },
                changeItems = {
                    //Reset the checkout model for pick up order
                    checkoutModelUpdates.update(
                        checkoutModelUpdates.value.copy(isDelivery = false, checkoutState = CheckoutState.Idle)
                    )

                    closeDialog()
                    navController.popElseFinish()
                },
                changeDeliveryAddress = {
                    EditDeliveryAddressNav.open(navController.context)
                },
                changeDeliveryLocation = {
                    SetLocationNav().open(navController.context)
                },
                isDeliveryType = checkoutModelUpdates.value.deliveryLocation != null
            )
        }
    }
}
