/*
 * Destination names for the recent-orders screens: list, filter, search and order details.
 */
package com.evdarex.enhancedorderhistory.view

enum class RecentOrdersRoutes {
    RecentOrders,
    RecentOrdersFilter,
    RecentOrdersSearch,
    RecentOrderDetails,
}
