/*
 * Holds analytics event tags; ERROR_NOTIFICATION carries the error_notification string used by
 * both address error events.
 */
package com.evdarex.pro.checkout.presentation.address

enum class EditDeliveryAddressEvents(val value: String) {
    ERROR_NOTIFICATION("error_notification")
}
