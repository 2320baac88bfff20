/*
 * Keeps the test tags for the fulfillment delivery address, store and contact rows as const
 * strings in an interface companion, in the same package:id/name form the delivery details tags
 * use.
 */
package com.evdarex.baseOrder.view.delivery

interface FulfillmentDeliveryTestTag {
    companion object {
        const val ADDRESS_LINE_1_TAG = "com.evdarex.probuyplus.release:id/addressLine1"
        const val ADDRESS_LINE_2_TAG = "com.evdarex.probuyplus.release:id/addressLine2"
        const val CITY_STATE_ZIP_TAG = "com.evdarex.probuyplus.release:id/cityStateZip"
        const val DELIVERY_ADDRESS_HEADER_TAG = "com.evdarex.probuyplus.release:id/deliveryAddressHeader"
        const val DELIVERY_FULFILLMENT_STORE_HEADER_TAG =
            "com.evdarex.probuyplus.release:id/deliveryFulfillmentStoreHeader"
        const val DELIVERY_LOCATION_HEADER_TAG = "com.evdarex.probuyplus.release:id/deliveryLocationHeader"
        const val DELIVERY_NOTIFICATION_NUMBER_HEADER_TAG =
            "com.evdarex.probuyplus.release:id/deliveryNotificationNumberHeader"
        const val DELIVERY_PHONE_TAG = "com.evdarex.probuyplus.release:id/deliveryPhone"
        const val DELIVERY_RECIPIENT_HEADER_TAG = "com.evdarex.probuyplus.release:id/deliveryRecipientHeader"
        /**
         * The value matches the recipient name tag in DeliveryDetailsSectionTestTag under a
         * shorter constant name; the location, notification number and recipient header tags also
         * share values with that file.
         */
        const val DELIVERY_RECIPIENT_TAG = "com.evdarex.probuyplus.release:id/deliveryRecipientFirstNameAndLastName"
        const val LOCATION_DISPLAY_NAME_TAG = "com.evdarex.probuyplus.release:id/locationDisplayName"
    }
}
