/*
 * Ties each pricing method to its numeric lookup id and the string and drawable resources used to
 * present and tag it, and resolves a method back from an id.
 */
package com.evdarex.pro.bid.core.biddetail

import com.evdarex.pro.bid.R

enum class PricingMethod(
    val lookupId: Int,
    val titleResId: Int,
    val exampleResId: Int,
    val detailResId: Int,
    val imgResId: Int,
    val tagResId: Int
) {
    PROJECT_LEVEL(
        TOTAL_BID_PRICING_METHOD_ID,
        R.string.project_total_title,
        R.string.project_total_example,
        R.string.project_total_detail,
        R.drawable.project_total_img,
        R.string.analytics_pricing_method_project_total
    ),
    AREA_LEVEL(
        AREA_SUBTOTAL_PRICING_METHOD_ID,
        R.string.area_subtotals_title,
        R.string.area_subtotals_example,
        R.string.area_subtotals_detail,
        R.drawable.area_img,
        R.string.analytics_pricing_method_area_subtotals
    ),
    TASK_LEVEL(
        TASK_PRICING_METHOD_ID,
        R.string.task_pricing_title,
        R.string.task_pricing_example,
        R.string.task_pricing_detail,
        R.drawable.task_prices_img,
        R.string.analytics_pricing_method_task_prices
    );

    companion object {
        /**
         * Linear search over the three constants; an id with no match, such as 0, makes first
         * throw NoSuchElementException.
         */
        fun getMethodById(id: Int): PricingMethod =
            values().first { it.lookupId == id }
    }
}
