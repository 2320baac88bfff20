/*
 * Contract for a checkout destination. create registers its route in a graph, and open reaches
 * that route through an existing NavController or by launching CheckoutHostActivity.
 */
package com.evdarex.pro.checkout

import android.content.Context

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

interface CheckoutNav {
    val route: String

    fun open(navController: NavController) {
        navController.navigate(route)
    }

    fun open(context: Context) {
        context.openCheckoutComposeView(route)
    }

    fun create(
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
    )
}
