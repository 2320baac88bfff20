/*
 * Chooses analytics screen names and button flow string resources for creating versus editing area
 * tasks. A new-area flow selects creation, and any other flow selects editing.
 */
package com.evdarex.pro.bid.core.areadetail.areatasks

import com.evdarex.pro.bid.R

enum class BidAreaTaskScreenState(
    val screenName: String,
    val primaryButtonFlow: Int,
    val secondaryButtonFlow: Int ?=null
) {
    CREATE_NEW_TASKS(
        screenName = "Project Bid - Create Area Tasks",
        primaryButtonFlow = R.string.analytics_save_type_continue_flow,
        secondaryButtonFlow = R.string.analytics_save_type_exit_flow,
    ),
    /**
     * Has no secondary button flow, so that value stays null.
     */
    EDIT_EXISTING_TASKS(
        screenName = "Project Bid - Edit Area Tasks",
        primaryButtonFlow = R.string.analytics_save_type_complete_flow,
    );

    companion object {
        fun setScreenState(isNewAreaFlow: Boolean): BidAreaTaskScreenState {
            return if (isNewAreaFlow) CREATE_NEW_TASKS else EDIT_EXISTING_TASKS
        }
    }
}
