package com.evdarex.baseOrder.domain

import androidx.annotation.StringRes
import com.evdarex.baseOrder.R

// We have two type of service date option
// ASAP which does not have date needed to be selected
// SPECIFIC_DATE which needs a date to be chosen
enum class PickUpDateType(
    val radioTag: String,
    val subTextTag: String,
    @StringRes val option: Int,
    @StringRes val description: Int,
    @StringRes val displayDetailText: Int,
    @StringRes val infoSheetText: Int? = null

) {
    /**
     * The tags are fully qualified view id strings sharing one fixed package prefix.
     */
    ASAP("com.evdarex.probuyplus.release:id/asapRadio", "com.evdarex.probuyplus.release:id/asapSubText",
        R.string.as_soon_as_possible,
        R.string.delivery_date_asap_description,
        R.string.as_soon_as_possible,
        R.string.delivery_asap_help_msg
    ),

    /**
     * SPECIFIC_DATE passes no infoSheetText, so it stays null.
     */
    SPECIFIC_DATE(
        "com.evdarex.probuyplus.release:id/specificDateRadio", "com.evdarex.probuyplus.release:id/specificDateSubText",
        R.string.delivery_date_type_specific,R.string.delivery_date_specfic_description,
        R.string.missing_date
    );

    companion object{
        /**
         * Only ASAP maps to true, so exactly one option starts selected.
         */
        fun defaultOptions(): Map<PickUpDateType, Boolean> {
            return values().associateWith { it == ASAP }
        }
    }
}
