/*
 * Launches and hosts the Compose checkout flow. openCheckoutComposeView stores a route string in
 * an Intent extra, and CheckoutHostActivity reads it back in onCreate.
 * createCheckoutHostController then builds a single NavHost that registers every checkout
 * destination and starts on that route, or on a blank placeholder when none is given. Writer and
 * reader share the ROUTE_NAME key, so both sides must change together.
 */
package com.evdarex.pro.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.evdarex.base.SwAppCompatActivity
import com.evdarex.base.compose.BackNavEffect
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.checkout.presentation.createEditContactInformation
import com.evdarex.pro.checkout.presentation.createEditDeliveryRecipient
import com.evdarex.pro.checkout.presentation.FulfillmentOptionsChangedDialogNav
import com.evdarex.pro.checkout.presentation.address.createAddDeliveryAddress
import com.evdarex.pro.checkout.presentation.address.createAddressSearchView
import com.evdarex.pro.checkout.presentation.address.EditDeliveryAddressNav
import com.evdarex.pro.checkout.presentation.address.createSaveAddressDialog
import com.evdarex.pro.checkout.presentation.address.createSavedAddresses
import com.evdarex.pro.checkout.presentation.location.AddLocationNav
import com.evdarex.pro.checkout.presentation.location.AddressNotFoundNav
import com.evdarex.pro.checkout.presentation.location.LocationSearchNav
import com.evdarex.pro.checkout.presentation.location.LocationsNav
import com.evdarex.pro.checkout.presentation.location.OutOfRangeNav
import com.evdarex.pro.checkout.presentation.location.OutOfRangeServiceErrorNav
import com.evdarex.pro.checkout.presentation.location.SetLocationNav
import com.evdarex.pro.checkout.presentation.orderconfirmation.createOrderConfirmationView
import com.evdarex.pro.checkout.presentation.payment.createAddPaymentMethod
import com.evdarex.pro.checkout.presentation.payment.createBillingAddress
import com.evdarex.pro.checkout.presentation.pickupdate.createEditPickupDate
import com.evdarex.pro.checkout.presentation.pickupperson.SelectAnotherTimeDialogNav
import com.evdarex.pro.checkout.scheduledelivery.createDeliveryTimeSlot

/**
 * Opens [CheckoutHostActivity], passing [route] as an extra under [ROUTE_NAME].
 * */
fun Context.openCheckoutComposeView(route: String) {
    // No task flags are set, so the receiver should be an Activity context. Android refuses
    // startActivity from other contexts unless FLAG_ACTIVITY_NEW_TASK is present.
    val intent = Intent(this, CheckoutHostActivity::class.java)
    intent.putExtra(ROUTE_NAME, route)
    startActivity(intent)
}

/**
 * Destination used when the intent has no route: a missing extra gives a null startDestination,
 * and NavHost falls back to this string.
 */
private const val EMPTY_ROUTE = "empty"
/**
 * Intent extra key, written by openCheckoutComposeView and read in CheckoutHostActivity.onCreate.
 */
private const val ROUTE_NAME = "route"

/**
 * [EMPTY_ROUTE] is a blank start destination, used when no
 * [startDestination] is given
 */
@Composable
fun createCheckoutHostController(
    startDestination: String? = null,
    backNavEnabled: Boolean
): NavHostController {
    // rememberNavController keeps the same controller across recompositions, so the back stack
    // survives redraws of this composable.
    val navHostController = rememberNavController()
    // The start destination must match one of the routes registered in this builder. A route
    // string such as one passed to openCheckoutComposeView only works if a destination below
    // declares it.
    NavHost(navController = navHostController, startDestination = startDestination ?: EMPTY_ROUTE) {
        // Registers a placeholder with no content, so the graph always has a valid default start.
        composable(EMPTY_ROUTE) {
            // Empty screen
        }
        // Each call adds one or more destinations to this graph, either as an extension call on
        // the builder or through a Nav object given the builder as this. Most of them receive the
        // controller so their screens can navigate onward.
        createEditPickupDate(navHostController)
        createEditDeliveryRecipient(navHostController)
        EditDeliveryAddressNav.create(this, navHostController)
        createSaveAddressDialog(navHostController)
        createSavedAddresses(navHostController)
        createAddDeliveryAddress(navHostController)
        createAddressSearchView(navHostController)
        createOrderConfirmationView()
        createEditContactInformation(this, navHostController)
        createAddPaymentMethod(navHostController)
        createBillingAddress(navHostController)
        createDeliveryTimeSlot(navHostController)
        AddLocationNav().create(this, navHostController)
        LocationsNav().create(this, navHostController)
        SetLocationNav().create(this, navHostController)
        LocationSearchNav().create(this, navHostController)
        SelectAnotherTimeDialogNav.create(this, navHostController)
        OutOfRangeNav().create(this, navHostController)
        AddressNotFoundNav().create(this, navHostController)
        // This destination receives only the builder and no controller, unlike its neighbours.
        FulfillmentOptionsChangedDialogNav.create(this)
        OutOfRangeServiceErrorNav().create(this, navHostController)
    }
    // Runs after the graph is built and uses the same controller. Its behaviour is driven by the
    // backNavEnabled argument.
    BackNavEffect(navHostController, backNavEnabled)

    return navHostController
}

/**
 * Hosts the checkout screens written in Compose: it opens on the route passed under [ROUTE_NAME]
 * by [openCheckoutComposeView] and finishes when that screen's back stack is empty.
 */
class CheckoutHostActivity : SwAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns null when the activity was started without the extra, which leads to the
        // EMPTY_ROUTE start.
        val route = intent.getStringExtra(ROUTE_NAME)
        setContent {
            PlusTheme {
                // Back navigation is disabled for the standalone host, so whatever BackNavEffect
                // does for backNavEnabled = true is off here.
                createCheckoutHostController(startDestination = route, backNavEnabled = false)
            }
        }
    }
}
