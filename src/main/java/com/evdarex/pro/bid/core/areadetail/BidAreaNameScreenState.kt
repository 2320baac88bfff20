/*
 * Pairs each area name screen mode with its analytics screen name and the save type reported on
 * continue.
 */
package com.evdarex.pro.bid.core.areadetail

import androidx.annotation.StringRes
import com.evdarex.pro.bid.R

enum class BidAreaNameScreenState(
    val screenName: String,
    @StringRes val buttonSaveType: Int
) {
    CREATE_AREA_NAME("Project Bid - Create Area Name", R.string.analytics_save_type_continue_flow),
    EDIT_AREA_NAME("Project Bid - Edit Area Name", R.string.analytics_save_type_complete_flow),
}
