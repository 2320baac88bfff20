/*
 * Gathers string constants naming the scheduled delivery elements: the date header and date
 * selector, the time slot labels, header and picker, the phone info line and the notification
 * number header. Each uses the fully qualified Android resource ID form.
 */
package com.evdarex.baseOrder.view.delivery

interface FulfillmentScheduleDeliveryTestTag {
    companion object {
        const val DELIVERY_DATE_HEADER_TAG =
            "com.evdarex.probuyplus.release:id/deliveryDateHeader"
        const val DELIVERY_SELECT_DATE_TAG =
            "com.evdarex.probuyplus.release:id/deliverySelectDate"
        const val DELIVERY_TIME_SLOT_SELECTION_LABEL_TAG =
            "com.evdarex.probuyplus.release:id/deliveryTimeSlotSelectionLabel"
        const val DELIVERY_TIME_SLOT_SELECTION_SUB_LABEL_TAG =
            "com.evdarex.probuyplus.release:id/deliveryTimeSlotSelectionSubLabel"
        const val SELECT_TIME_SLOT_PICKER_TAG =
            "com.evdarex.probuyplus.release:id/selectTimeSlotPicker"
        const val SCHEDULE_DELIVERY_PHONE_INFO_TAG =
            "com.evdarex.probuyplus.release:id/scheduleDeliveryPhoneInfo"
        /**
         * This time slot header and the selection labels above are separate strings, so each has
         * its own ID.
         */
        const val SCHEDULE_DELIVERY_TIME_SLOT_HEADER_TAG =
            "com.evdarex.probuyplus.release:id/scheduleDeliveryTimeSlotHeader"
        const val DELIVERY_NOTIFICATION_NUMBER_HEADER_TAG =
            "com.evdarex.probuyplus.release:id/deliveryNotificationNumberHeader"
    }
}
