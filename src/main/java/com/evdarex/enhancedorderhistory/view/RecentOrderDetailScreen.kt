/*
 * Shows one recent order's details in a vertically scrolling layout, driven by the view model's
 * orderItem state. On first composition an effect reads an order passed as JSON in the host
 * activity's intent. It removes that extra, decodes the order and pushes it into the view model.
 * Whenever the observed order changes, its details are requested, and leaving composition clears
 * the order data. Clicks in the order view go either to view model actions or to the screen's
 * navigation callbacks.
 */
package com.evdarex.enhancedorderhistory.view

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evdarex.base.compose.activity
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.enhancedorderhistory.view.orderdetail.RecentOrderComposeViewEvents
import com.evdarex.enhancedorderhistory.view.orderdetail.RecentOrderView
import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel
import kotlinx.serialization.json.Json

@Composable
fun RecentOrderDetailScreen(
    recentOrdersViewModel: RecentOrdersViewModel,
    recentOrderDetailScreenEvents: RecentOrderDetailScreenEvents
){
    val context = LocalContext.current
    val activity = context.activity()

    // Each new orderItem value recomposes the screen, so the history passed to the effects below
    // changes and restarts the effect keyed on it.
    val orderModel = recentOrdersViewModel.orderItem.collectAsState()

    RecentOrderDetailsScreenEffects(
        activity = activity,
        model = recentOrdersViewModel,
        history = orderModel.value
    )

    Box(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        // Until an order is loaded, the view gets an empty order number and a null history.
        RecentOrderView(
            orderNumber = orderModel.value?.orderNumber ?: "",
            history = orderModel.value,
            recentOrderComposeViewEvents = RecentOrderComposeViewEvents(
                showTermsAndConditionsOfSale = {
                    recentOrdersViewModel.openBrowserTermsAndConditions()
               },
                onLinkClicked = recentOrderDetailScreenEvents.onDataSheetLinkClicked,
                onNameClicked = { carrierCode, itemNumber ->
                    recentOrderDetailScreenEvents.navigateToProductDetails(carrierCode, itemNumber)
               },
                navToWebView = recentOrdersViewModel::openWebView,
                navToStoreDetail = recentOrderDetailScreenEvents.navigateToStore,
                navToCartView = recentOrderDetailScreenEvents.navToCartView,
                signOutUser = recentOrderDetailScreenEvents.signOutUser
            ),
            recentOrdersViewModel = recentOrdersViewModel
        )
    }
}

@Composable
private fun RecentOrderDetailsScreenEffects(
    activity: Activity?,
    model: RecentOrdersViewModel,
    history: OrderHistory?
){
    LaunchedEffect(Unit) {
        try {
            activity?.let { act ->
                val json = act.intent.getStringExtra("orderHistory")
                if (json.isNullOrEmpty()){
                    return@let
                }
                // Because the activity keeps its intent, removing the extra stops a later
                // composition from decoding and pushing the same order again.
                act.intent.removeExtra("orderHistory") //remove the extra from the received intent.

                val data = Json.decodeFromString<OrderHistory>(json)
                model.updateOrderItem(data)
            }
        }catch (e: Exception){
            // Any failure, including malformed JSON, only prints its message, and the view model
            // keeps whatever order it already held.
            System.out.print(e.message)
        }
    }

    // Runs first with the starting value, which may be null, and again once the decoded order
    // reaches orderItem.
    LaunchedEffect(history) {
        model.getOrderDetails(history)
    }

    DisposableEffect(Unit) {
        onDispose {
            model.cleanUpOrderData()
        }
    }
}
