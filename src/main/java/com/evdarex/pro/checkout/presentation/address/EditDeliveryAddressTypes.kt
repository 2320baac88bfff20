/*
 * Gives each entry a snake_case key, stored in value.
 */
package com.evdarex.pro.checkout.presentation.address

enum class EditDeliveryAddressTypes(val value: String) {
    SCREEN_NAME("screen_name"),
    ERROR_TYPE("error_type"),
    ERROR_MESSAGE("error_message"),

}
