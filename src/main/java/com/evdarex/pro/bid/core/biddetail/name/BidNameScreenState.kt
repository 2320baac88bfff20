/*
 * Maps a bid's pricing method id to a bid name screen state. Each state pairs two analytics string
 * resources: the screen name and the save flow type.
 */
package com.evdarex.pro.bid.core.biddetail.name

import com.evdarex.pro.bid.R

/**
 * Both constructor values are string resource ids, not text.
 */
enum class BidNameScreenState(val screenName: Int, val saveFlow: Int) {
    /**
     * This is the only state whose save flow is the continue flow; the other three use the
     * complete flow.
     */
    CREATE_NAME_PROJECT_TOTAL(
        R.string.analytics_create_bid_name,
        R.string.analytics_save_type_continue_flow
    ),
    CREATE_NAME_AREA_SUBTOTAL(
        R.string.analytics_create_bid_name,
        R.string.analytics_save_type_complete_flow
    ),
    CREATE_NAME_TASK_PRICES(
        R.string.analytics_create_bid_name,
        R.string.analytics_save_type_complete_flow
    ),
    /**
     * Reached for any id other than 1, 2 or 3, including 0 and negative values.
     */
    EDIT_BID_NAME(R.string.analytics_edit_bid_name, R.string.analytics_save_type_complete_flow);

    companion object {
        // 1 = project total, 2 = area subtotal, 3 = task prices
        fun getScreenState(pricingMethodId: Int): BidNameScreenState =
            when (pricingMethodId) {
                // For example, getScreenState(2) returns CREATE_NAME_AREA_SUBTOTAL, whose
                // screenName is analytics_create_bid_name and whose saveFlow is
                // analytics_save_type_complete_flow.
                1 -> CREATE_NAME_PROJECT_TOTAL
                2 -> CREATE_NAME_AREA_SUBTOTAL
                3 -> CREATE_NAME_TASK_PRICES
                else -> EDIT_BID_NAME
            }
    }
}
