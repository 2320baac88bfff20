/*
 * Maps the three image screen cases to an analytics screen name and to the save-type strings
 * logged for a normal save (primary) and for a save that goes straight to bid detail (secondary).
 */
package com.evdarex.pro.bid.core.image

import androidx.annotation.StringRes
import com.evdarex.pro.bid.R

enum class BidImageScreenState(
    val screenName: String,
    @StringRes val primarySaveType: Int,
    @StringRes val secondarySaveType: Int
) {
    ADD_BID_LOGO(
        "Project Bid - Edit Bid Logo",
        R.string.analytics_save_type_complete_flow,
        R.string.analytics_save_type_complete_flow
    ),
    /**
     * The only state whose two save types differ.
     */
    CREATE_NEW_AREA(
        "Project Bid - Create Area Image",
        R.string.analytics_save_type_continue_flow,
        R.string.analytics_save_type_exit_flow
    ),
    EDIT_EXISTING_AREA(
        "Project Bid - Edit Area Image",
        R.string.analytics_save_type_complete_flow,
        R.string.analytics_save_type_complete_flow
    );

    companion object {
        /**
         * The bid logo check wins: setState(true, true) gives ADD_BID_LOGO.
         */
        fun setState(
            isBidLogoFlow: Boolean,
            isNewAreaFlow: Boolean
        ): BidImageScreenState = when {
            isBidLogoFlow -> ADD_BID_LOGO
            isNewAreaFlow -> CREATE_NEW_AREA
            else -> EDIT_EXISTING_AREA
        }
    }
}
