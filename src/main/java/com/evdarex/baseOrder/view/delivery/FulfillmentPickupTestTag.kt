/*
 * Gathers string constants naming the pickup fulfillment elements: the store and pickup person
 * headers, the person's name, phone and email lines, the special instructions, and the pickup date
 * block. Every value keeps the same package prefix and :id/ segment, so only the part after :id/
 * differs between them.
 */
package com.evdarex.baseOrder.view.delivery

interface FulfillmentPickupTestTag {
    companion object {
        const val PICKUP_STORE_HEADER_TAG = "com.evdarex.probuyplus.release:id/pickupStoreHeader"
        const val PICKUP_PERSON_HEADER_TAG = "com.evdarex.probuyplus.release:id/pickupPersonHeader"
        const val PICKUP_PERSON_FIRST_NAME_AND_LAST_NAME_TAG =
            "com.evdarex.probuyplus.release:id/pickupPersonFirstNameAndLastName"
        const val PICKUP_PERSON_PHONE_NUMBER_TAG =
            "com.evdarex.probuyplus.release:id/pickupPersonPhoneNumber"
        const val PICKUP_PERSON_EMAIL_TAG = "com.evdarex.probuyplus.release:id/pickupPersonEmail"
        const val SPECIAL_INSTRUCTIONS_HEADER_TAG =
            "com.evdarex.probuyplus.release:id/specialInstructionsHeader"
        const val SPECIAL_INSTRUCTIONS_INFO_TEXT_TAG =
            "com.evdarex.probuyplus.release:id/specialInstructionsInfoText"
        /**
         * The pickup date block has four IDs: header, detail, description and info text.
         */
        const val PICKUP_DATE_HEADER_TAG = "com.evdarex.probuyplus.release:id/pickupDateHeader"
        const val PICKUP_DATE_DETAIL_TAG = "com.evdarex.probuyplus.release:id/pickupDateDetail"
        const val PICKUP_DATE_DESCRIPTION_TAG =
            "com.evdarex.probuyplus.release:id/pickupDateDescription"
        const val PICKUP_DATE_INFO_TEXT_TAG = "com.evdarex.probuyplus.release:id/pickupDateInfoText"
    }
}
