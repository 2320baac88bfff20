/*
 * Defines the checkout destination for the "orderConfirmation" route; create adds it to the graph
 * through createOrderConfirmationView on the given builder.
 */
package com.evdarex.pro.checkout.presentation.orderconfirmation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

import com.evdarex.pro.checkout.CheckoutNav

class OrderConfirmationNav : CheckoutNav {
    override val route: String
        get() = "orderConfirmation"

    override fun create(navGraphBuilder: NavGraphBuilder, navController: NavController) {
        navGraphBuilder.createOrderConfirmationView()
    }
}
