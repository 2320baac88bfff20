/*
 * Ties each pricing method's numeric lookup id to the string and drawable resources shown for it,
 * including an analytics tag, and resolves a stored id back to its method.
 */
package com.evdarex.pro.bid.core.biddetail.type

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.biddetail.AREA_SUBTOTAL_PRICING_METHOD_ID
import com.evdarex.pro.bid.core.biddetail.TASK_PRICING_METHOD_ID
import com.evdarex.pro.bid.core.biddetail.TOTAL_BID_PRICING_METHOD_ID

enum class PricingMethod(
    val lookupId: Int,
    @StringRes val titleResId: Int,
    @StringRes val exampleResId: Int,
    @StringRes val detailResId: Int,
    @DrawableRes val imgResId: Int,
    @StringRes val tagResId: Int
){

    PROJECT_LEVEL(TOTAL_BID_PRICING_METHOD_ID, R.string.project_total_title,
        R.string.project_total_example, R.string.project_total_detail, R.drawable.project_total_img,
        R.string.analytics_pricing_method_project_total),

    AREA_LEVEL(AREA_SUBTOTAL_PRICING_METHOD_ID, R.string.area_subtotals_title,
        R.string.area_subtotals_example, R.string.area_subtotals_detail, R.drawable.area_img,
        R.string.analytics_pricing_method_area_subtotals),

    TASK_LEVEL(TASK_PRICING_METHOD_ID, R.string.task_pricing_title, R.string.task_pricing_example,
        R.string.task_pricing_detail, R.drawable.task_prices_img,
        R.string.analytics_pricing_method_task_prices);

    companion object {
        /**
         * Scans the three entries in declaration order; an id that matches none throws
         * NoSuchElementException rather than returning null, and if two ids were equal the first
         * entry would win.
         */
        fun getMethodById(id: Int): PricingMethod = values().first { it.lookupId == id }
    }
}
