/*
 * Holds constant test tags for the pickup-date screen's info icon and specific-date content,
 * reached through the interface's companion object.
 */
package com.evdarex.pro.checkout.presentation.pickupdate

interface EditPickUpDateScreenTestTag {
    companion object{
        const val INFO_ICON_TAG = "com.evdarex.probuyplus.release:id/infoIcon"
        const val SPECIFIC_DATE_CONTENT_TAG = "com.evdarex.probuyplus.release:id/specificDateContent"
        const val SPECIFIC_DATE_CONTENT_TEXT_TAG = "com.evdarex.probuyplus.release:id/specificDateContentText"
    }
}
