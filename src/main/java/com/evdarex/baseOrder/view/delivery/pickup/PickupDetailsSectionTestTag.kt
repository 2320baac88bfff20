/*
 * Holds the test tag strings for the pickup store details and order confirmation
 * special-instructions views, so UI code and tests share one constant per tag.
 */
package com.evdarex.baseOrder.view.delivery.pickup

interface PickupDetailsSectionTestTag {
    /**
     * Constants sit in the interface's companion object, so they are read as
     * PickupDetailsSectionTestTag.STORE_ID_TAG without implementing the interface.
     */
    companion object {
        const val STORE_DETAILS_SECTION_HEADER_TAG =
            "com.evdarex.probuyplus.release:id/storeDetailsSectionHeader"
        const val STORE_ID_TAG = "com.evdarex.probuyplus.release:id/storeId"
        const val STREET_TAG = "com.evdarex.probuyplus.release:id/street"
        const val CITY_STATE_ZIP_TAG = "com.evdarex.probuyplus.release:id/cityStateZip"
        const val PHONE_TAG = "com.evdarex.probuyplus.release:id/phone"
        const val CONFIRMATION_ORDER_SPECIAL_INSTRUCTIONS_NOTE_TAG =
            "com.evdarex.probuyplus.release:id/confirmationOrderSpecialInstructionsNote"
        const val CONFIRMATION_ORDER_SPECIAL_INSTRUCTIONS_TAG =
            "com.evdarex.probuyplus.release:id/confirmationOrderSpecialInstructions"
    }
}
