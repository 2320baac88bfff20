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
        context.openCheckoutComposeView(route)
    }

    override fun create(navGraphBuilder: NavGraphBuilder, navController: NavController) {
        navGraphBuilder.dialog(route) {
            val closeDialog = {
                navController.popElseFinish()
            }
            val checkoutModelUpdates: CheckoutModelUpdates = getEntryPoint()
            getEntryPoint<OutOfRangeViewModel>().logOutOfRangeDialogDisplayed()
            // Switching to pickup first resets the model to pickup with an Idle state. It then pops
            // twice: once to dismiss this dialog, and once more for the screen beneath it.
            // isLocation is true only when a delivery location is already set.
            OutOfRangeDialog(
                dismissDialog = closeDialog,
                navigateToCart = { getEntryPoint<NavigateToCartView>().invoke() },
                navigateToPickup = {
                    //Reset the checkout model for pick up order
                    checkoutModelUpdates.update(
                        checkoutModelUpdates.value.copy(isDelivery = false, state = CheckoutState.Idle)
                    )

                    closeDialog()
                    navController.popElseFinish()
                },
                navigateToEditAddress = {
                    EditDeliveryAddressNav.open(navController.context)
                },
                navigateToEditLocation = {
                    SetLocationNav().open(navController.context)
                },
                isLocation = checkoutModelUpdates.value.deliveryLocation != null
            )
        }
    }
}
