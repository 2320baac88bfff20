/*
 * Function value that pops the current destination off the given nav host controller's back stack.
 */
package com.evdarex.storelocator.compose

import androidx.navigation.NavHostController

internal class PopBackStackAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
