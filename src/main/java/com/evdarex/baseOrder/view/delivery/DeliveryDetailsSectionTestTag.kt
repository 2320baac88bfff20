/*
 * Holds the test tags for the delivery details section as constants in an interface companion, so
 * callers read them as DeliveryDetailsSectionTestTag.NAME without an instance. Each value has the
 * form package:id/name, which is how a tag reads as a view resource id once a Compose ancestor
 * sets testTagsAsResourceId. Several values match those in FulfillmentDeliveryTestTag, so either
 * name finds the same node.
 */
package com.evdarex.baseOrder.view.delivery

interface DeliveryDetailsSectionTestTag {
    companion object {
        const val DELIVERY_DATE_AND_TIME_HEADER_TAG = "com.evdarex.probuyplus.release:id/deliveryDateAndTimeHeader"
        const val DELIVERY_DATE_TAG = "com.evdarex.probuyplus.release:id/deliveryDate"
        const val DELIVERY_LOCATION_HEADER_TAG = "com.evdarex.probuyplus.release:id/deliveryLocationHeader"
        const val DELIVERY_NOTE_HEADER_TAG = "com.evdarex.probuyplus.release:id/deliveryNoteHeader"
        const val DELIVERY_NOTE_TAG = "com.evdarex.probuyplus.release:id/deliveryNote"
        const val DELIVERY_NOTIFICATION_NUMBER_HEADER_TAG =
            "com.evdarex.probuyplus.release:id/deliveryNotificationNumberHeader"
        const val DELIVERY_NOTIFICATION_PHONE_NUMBER_TAG =
            "com.evdarex.probuyplus.release:id/deliveryNotificationPhoneNumber"
        const val DELIVERY_PARTNER_TAG = "com.evdarex.probuyplus.release:id/deliveryPartner"
        const val DELIVERY_DELIVERY_PHONE_INFO_TAG = "com.evdarex.probuyplus.release:id/deliveryPhoneInfo"
        const val DELIVERY_RECIPIENT_FIRST_NAME_AND_LAST_NAM_TAG =
            "com.evdarex.probuyplus.release:id/deliveryRecipientFirstNameAndLastName"
        const val DELIVERY_RECIPIENT_HEADER_TAG = "com.evdarex.probuyplus.release:id/deliveryRecipientHeader"
        const val DELIVERY_TIME_TAG = "com.evdarex.probuyplus.release:id/deliveryTime"
        /**
         * The id here drops the delivery prefix that the constant name carries, so tests must look
         * for notificationNumberSectionFooter.
         */
        const val DELIVERY_NOTIFICATION_NUMBER_SECTION_FOOTER_TAG =
            "com.evdarex.probuyplus.release:id/notificationNumberSectionFooter"
    }
}
