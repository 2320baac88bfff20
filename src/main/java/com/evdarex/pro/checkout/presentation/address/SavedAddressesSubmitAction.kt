/*
 * Completes address submission by popping two entries off the navigation back stack, then
 * notifying the view model through onSubmit.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.navigation.NavController

private class SavedAddressesSubmitAction internal constructor(
    private val navController: NavController,
    private val model: SavedAddressesViewModel,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
        navController.popBackStack()
        // onSubmit runs only after both pops have been made.
        model.onSubmit()
    }
}
