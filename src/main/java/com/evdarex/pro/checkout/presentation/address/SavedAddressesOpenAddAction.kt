/*
 * A no-argument callback that runs the openAddAddress navigation extension on the held
 * NavController each time it is invoked.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.navigation.NavController

private class SavedAddressesOpenAddAction internal constructor(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.openAddAddress()
    }
}
