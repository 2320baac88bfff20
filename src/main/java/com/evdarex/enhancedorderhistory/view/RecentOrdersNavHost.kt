/*
 * Hosts the recent-orders flow in Compose. RecentOrdersNavHost owns the nav controller, starts a
 * one-time load of the full order list followed by a filter refresh, and tracks the current route
 * from the back stack. RecentOrderNavContent wraps a NavHost in a Scaffold whose top bar title and
 * actions follow that route, and it wires four destinations: list, search, detail and filter. The
 * view models are passed in and shared across destinations. Where a destination depends on view
 * model state, the navigation helpers set that state before switching routes.
 */
package com.evdarex.enhancedorderhistory.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.evdarex.base.compose.activity
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.enhancedorderhistory.R
import com.evdarex.enhancedorderhistory.viewmodel.EnhancedRecentOrdersViewModel
import com.evdarex.enhancedorderhistory.viewmodel.FilterOrdersViewModel
import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
Recent order page navigation host
 */

@Composable
fun RecentOrdersNavHost(
    topBarActions: @Composable () -> Unit,
    recentOrdersViewModel: EnhancedRecentOrdersViewModel,
    filterOrdersViewModel: FilterOrdersViewModel,
    orderDetailsViewModel: RecentOrdersViewModel,
    recentOrderDetailScreenEvents: RecentOrderDetailScreenEvents
) {
    val navController = rememberNavController()
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // Starts as "RecentOrders" so the top bar has a title before the first back stack entry is
    // observed, even when the intent picks a different start destination.
    var currentRoute by remember { mutableStateOf("RecentOrders") }

    // Keyed on Unit, so onDispose runs only when this host leaves composition, clearing the state
    // held in the shared filter view model.
    DisposableEffect(Unit) {
        onDispose {
            filterOrdersViewModel.cleanState()
        }
    }
    // Runs once per entry into composition, and refreshFilters is called only after join returns,
    // so the job from loadFullOrderList has completed first.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) {
            val job = recentOrdersViewModel.loadFullOrderList()
            job.join()
            filterOrdersViewModel.refreshFilters()
        }
    }
    // If the entry is null or its destination has no route, the route falls back to
    // "RecentOrders", so the title and top bar always have a defined route.
    LaunchedEffect(navBackStackEntry) {
        val route = navBackStackEntry?.destination?.route.orEmpty()
        currentRoute = route.ifEmpty { "RecentOrders" }
    }

    RecentOrderNavContent(
        navController,
        filterOrdersViewModel,
        recentOrdersViewModel,
        orderDetailsViewModel,
        currentRoute,
        recentOrderDetailScreenEvents,
        topBarActions
    )
}

@Composable
private fun RecentOrderNavContent(
    navController: NavHostController,
    filterOrdersViewModel: FilterOrdersViewModel,
    recentOrdersViewModel: EnhancedRecentOrdersViewModel,
    orderDetailsViewModel: RecentOrdersViewModel,
    currentRoute: String,
    recentOrderDetailScreenEvents: RecentOrderDetailScreenEvents,
    topBarActions: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Read once from the hosting activity's intent extra and remembered. With no activity or no
    // extra, the value is empty and the NavHost starts at "RecentOrders".
    val startPageRoute by remember { mutableStateOf(context.activity()?.intent?.getStringExtra(RecentOrdersRoutesParams.StartPage.value).orEmpty()) }
    Scaffold(
        topBar = {
            RecentOrdersTopBar(
                stringResource(getPageTitle(currentRoute)),
                { navController.navigateUp() },
                topBarActions,
                { navigateToSearch(navController) },
                { filterOrdersViewModel.onSearchTermChange(it) {
                    // Passed as a callback to onSearchTermChange, which decides when
                    // loadInitialOrderList runs.
                    recentOrdersViewModel.loadInitialOrderList()
                } },
                { navigateToFilters(navController) },
                currentRoute
            )
        }
    ) { innerPadding ->
        NavHost(
            navController = navController,
            startDestination = startPageRoute.ifEmpty {
                "RecentOrders"
            },
            modifier = Modifier.padding(innerPadding)
        ) {
            composable("RecentOrders") {
                RecentOrdersScreen(
                    recentOrdersViewModel,
                    filterOrdersViewModel
                ) { orderHistory ->
                    navigateToOrderDetail(orderDetailsViewModel, navController, orderHistory)
                }
            }
            composable("RecentOrdersSearch") {
                RecentOrdersSearchScreen()
            }
            composable("RecentOrderDetails") {
                RecentOrderDetailScreen(
                    orderDetailsViewModel,
                    recentOrderDetailScreenEvents
                )
            }
            composable("RecentOrdersFilter") {
                RecentOrdersFilterScreen(
                    filterOrdersViewModel,
                    {
                        // Applying filters hands over a reload of the initial list, then pops back
                        // to the previous destination.
                        filterOrdersViewModel.handleFilterEvent(
                            { recentOrdersViewModel.loadInitialOrderList() }
                        )
                        navController.navigateUp()
                    }
                )
            }
        }
    }
}

/**
 * Maps a route to its title resource, so "RecentOrdersFilter" gives filter_orders. Any other
 * route, including "RecentOrders" or an unknown start page, gives recent_orders.
 */
@StringRes
private fun getPageTitle(route: String) =
    when (route) {
        "RecentOrderDetails" -> R.string.title_order_summary
        "RecentOrdersSearch" -> R.string.search_orders
        "RecentOrdersFilter" -> R.string.filter_orders
        else -> R.string.recent_orders
    }

private fun navigateToFilters(navController: NavHostController) {
    navController.navigate("RecentOrdersFilter")
}

private fun navigateToSearch(navController: NavHostController) {
    navController.navigate("RecentOrdersSearch")
}

private fun navigateToOrderDetail(
    orderDetailsViewModel: RecentOrdersViewModel,
    navController: NavHostController,
    orderHistory: OrderHistory
) {
    // The order is stored on the shared detail view model before navigating, so
    // RecentOrderDetailScreen, which receives the same instance, already has it when it composes.
    orderDetailsViewModel.updateOrderItem(orderHistory)
    navController.navigate("RecentOrderDetails")
}
