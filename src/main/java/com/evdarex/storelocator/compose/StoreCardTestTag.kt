/*
 * Groups the store card's test tags, each one a full resource-id string with a shared package
 * prefix.
 */
package com.evdarex.storelocator.compose

interface StoreCardTestTag {
    companion object {
        const val STORE_STATUS_TAG = "com.evdarex.probuyplus.release:id/storeStatus"
        const val STORE_NAME_AND_NUMBER_TAG = "com.evdarex.probuyplus.release:id/storeNameAndNumber"
        const val STREET_TAG =  "com.evdarex.probuyplus.release:id/street"
        const val CITY_STATE_ZIP_TAG =  "com.evdarex.probuyplus.release:id/cityZipCode"
        const val DISTANCE_TAG =  "com.evdarex.probuyplus.release:id/distance"
        /**
         * The set-store and your-store buttons carry separate tags, so a test can tell which one a
         * card shows.
         */
        const val SET_STORE_BUTTON_TAG =  "com.evdarex.probuyplus.release:id/setYourStore"
        const val YOUR_STORE_BUTTON_TAG =  "com.evdarex.probuyplus.release:id/yourStore"
    }
}
