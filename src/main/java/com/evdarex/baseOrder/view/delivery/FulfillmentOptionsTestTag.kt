/*
 * Gathers string constants naming the fulfillment options header elements, each written as a fully
 * qualified Android resource ID: package, then :id/, then the element name.
 */
package com.evdarex.baseOrder.view.delivery

interface FulfillmentOptionsTestTag {
    /**
     * Companion object members are reached through the interface name without an instance, and
     * const vals are inlined into callers at compile time.
     */
    companion object {
        const val HEADER_TITLE_TAG =
            "com.evdarex.probuyplus.release:id/headerTitle"
        const val STREET_TAG =
            "com.evdarex.probuyplus.release:id/street"
        const val CITY_STATE_ZIP_TAG =
            "com.evdarex.probuyplus.release:id/cityStateZip"
        const val STORE_ID_TAG =
            "com.evdarex.probuyplus.release:id/storeId"
        const val PHONE_NUMBER_TAG =
            "com.evdarex.probuyplus.release:id/phoneNumber"
        const val HEADER_PICKUP_BUTTON_TAG =
            "com.evdarex.probuyplus.release:id/headerPickupButton"
        const val HEADER_REQUEST_DELIVERY_BUTTON_TAG =
            "com.evdarex.probuyplus.release:id/headerRequestDeliveryButton"
        const val HEADER_SCHEDULE_DELIVERY_BUTTON_TAG =
            "com.evdarex.probuyplus.release:id/headerScheduleDeliveryButton"
    }
}
