/*
 * Holds tag strings that UI tests use to find saved-address, search-bar and button elements.
 * Because they sit in a companion object, they can be read without an instance.
 */
package com.evdarex.pro.checkout.presentation.address

interface EditDeliveryAddressTestTag {
    companion object {
        const val SAVED_ADDRESS_TAG = "savedAddress"
        const val SAVED_ADDRESS_TEXT_TAG = "savedAddressText"
        const val SAVED_ADDRESS_ICON_TAG = "savedAddressIcon"
        const val USE_THIS_ADDRESS_BUTTON_TAG = "useThisAddressButton"
        const val ADDRESS_SEARCH_BAR_INPUT_TAG = "addressSearchBarInput"
        const val NO_ADDRESS_BUTTON_TAG = "noAddressButton"
    }
}
