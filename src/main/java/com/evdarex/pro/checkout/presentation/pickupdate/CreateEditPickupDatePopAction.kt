/*
 * Back action for the pickup date screen, which pops the back stack through popElseFinish on the
 * held NavController.
 */
package com.evdarex.pro.checkout.presentation.pickupdate

import androidx.navigation.NavController

import com.evdarex.base.ui.popElseFinish

internal class CreateEditPickupDatePopAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popElseFinish()
    }
}
