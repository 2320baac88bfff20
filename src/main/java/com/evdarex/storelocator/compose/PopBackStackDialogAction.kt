/*
 * Pops the back stack just as PopBackStackAction does, and serves as the filter dialog's dismiss
 * handler.
 */
package com.evdarex.storelocator.compose

import androidx.navigation.NavHostController

internal class PopBackStackDialogAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
