/*
 * Describes the analytics events the checkout fulfillment flow can log, each as a fixed event name
 * plus a map of string parameters. The sealed base with a private constructor limits events to the
 * five nested objects, and callers pick one and read eventTag and params. Four objects are
 * error_notification events carrying the screen, an error type and a message. The screen view
 * event carries only the screen name. The key and value strings live in private objects in the
 * companion, reachable only inside this class.
 */
package com.evdarex.baseOrder.view.delivery

class FulfillmentOptionsAnalytics {
    /**
     * Because each event is an object, its params map is built once, on first use of that object,
     * and is then reused for every log call.
     */
    sealed class AnalyticsEvent private constructor(
        val eventTag: String,
        open val params: Map<String, String>
    ) {
        object OutOfRangeDialogDisplayed : AnalyticsEvent(
            eventTag = EventName.ERROR_EVENT_NAME,
            params = mapOf(
                EventParam.ERROR_TYPE_NAME to EventErrorTypeName.CHECKOUT_DELIVERY_RANGE,
                EventParam.SCREEN_NAME to EventParamValue.CHECKOUT_SCREEN_NAME,
                EventParam.ERROR_MESSAGE to "Out of delivery range"
            )
        )
        object FulfillmentOptionsChanged : AnalyticsEvent(
            eventTag = EventName.ERROR_EVENT_NAME,
            params = mapOf(
                EventParam.ERROR_TYPE_NAME to EventErrorTypeName.CHECKOUT_SD_ITEMS,
                EventParam.SCREEN_NAME to EventParamValue.CHECKOUT_SCREEN_NAME,
                EventParam.ERROR_MESSAGE to "Your fulfillment options have changed"
            )
        )
        object InvalidTimeSlot : AnalyticsEvent(
            eventTag = EventName.ERROR_EVENT_NAME,
            params = mapOf(
                EventParam.ERROR_TYPE_NAME to EventErrorTypeName.CHECKOUT_TIMESLOT_AVAILABLE,
                EventParam.SCREEN_NAME to EventParamValue.CHECKOUT_SCREEN_NAME,
                EventParam.ERROR_MESSAGE to "Select another time slot"
            )
        )
        object DeliveryTimeSlotError : AnalyticsEvent(
            eventTag = EventName.ERROR_EVENT_NAME,
            params = mapOf(
                EventParam.ERROR_TYPE_NAME to EventErrorTypeName.CHECKOUT_TIMESLOT_CONNECT,
                EventParam.SCREEN_NAME to EventParamValue.CHECKOUT_SCREEN_NAME,
                EventParam.ERROR_MESSAGE to "We\u2019re Having Trouble Showing Available Time Slots Right Now"
            )
        )
        object CheckoutScreenView: AnalyticsEvent(
            eventTag = EventName.SCREEN_VIEW_EVENT_NAME,
            params = mapOf(EventParam.SCREEN_NAME to EventParamValue.CHECKOUT_SCREEN_NAME)
        )

    }

    /**
     * Every member here is const, so the strings are inlined where they are used and these holders
     * are never loaded at runtime.
     */
    companion object {
        private object EventName {
            const val SCREEN_VIEW_EVENT_NAME = "screen_view"
            const val ERROR_EVENT_NAME = "error_notification"
        }

        private object EventParam {
            const val SCREEN_NAME = "screen_name"
            const val ERROR_MESSAGE = "error_message"
            const val ERROR_TYPE_NAME = "error_type"
        }

        private object EventErrorTypeName {
            const val CHECKOUT_DELIVERY_RANGE = "checkout_delivery_range"
            const val CHECKOUT_SD_ITEMS = "checkout_sd_items"
            const val CHECKOUT_TIMESLOT_AVAILABLE = "checkout_timeslot_available"
            const val CHECKOUT_TIMESLOT_CONNECT = "checkout_timeslot_connect"
        }

        private object EventParamValue {
            const val CHECKOUT_SCREEN_NAME = "Checkout"
        }
    }
}
