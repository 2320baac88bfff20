/*
 * Holds the test tag strings for the recent-orders screen. Every tag except VIEW_ALL_BUTTON is the
 * RECENT_ORDERS resource-id string with a suffix appended, so tests can find nodes by resource id
 * when testTagsAsResourceId is on.
 */
package com.evdarex.enhancedorderhistory.view.orderhistory

interface EnhanceRecentOrdersTestTag {
    companion object {
        internal const val RECENT_ORDERS: String = "com.evdarex.probuyplus.release:id/recentOrders"
        /**
         * This is public, unlike the other tags, and it is the same literal that the recent-orders
         * header receives as its second argument.
         */
        const val VIEW_ALL_BUTTON:String = "com.evdarex.probuyplus.release:id/viewAll"
        internal val TITLE = recentOrderTestTagFactory(tag = "Title")
        internal val SEARCH_FIELD = recentOrderTestTagFactory("SearchField")
        internal val FILTER_ICON_BUTTON = recentOrderTestTagFactory("FilterIconButton")
        internal val REMOVE_FILTER_ICON_BUTTON =
            recentOrderTestTagFactory("RemoveFilterIconButton")
        internal val FILTER_RADIO_OPTION = recentOrderTestTagFactory("FilterRadioOption")
        internal val APPLY_FILTER_BUTTON = recentOrderTestTagFactory("ApplyFilterButton")
        internal val LOAD_MODE_BUTTON = recentOrderTestTagFactory("LoadMoreButton")
        internal val BACK_NAVIGATION_BUTTON = recentOrderTestTagFactory("BackNavigationButton")
    }
}

/**
 * No separator is added. For example, "Title" yields
 * "com.evdarex.probuyplus.release:id/recentOrdersTitle", so every tag shares the RECENT_ORDERS
 * prefix.
 */
internal fun recentOrderTestTagFactory(tag: String) = "${EnhanceRecentOrdersTestTag.RECENT_ORDERS}$tag"
