/*
 * Holds full resource-id strings for the price, delivery-timing and quantity controls of the order
 * screens.
 */
package com.evdarex.baseOrder

interface BaseOrderTestTag {

    companion object {
        /**
         * Each string uses the package:id/name form, so it matches a view only in a build with
         * that exact application id and view id.
         */
        const val PRO_PLUS_PRICE_TAG_VIEW_TAG = "com.evdarex.probuyplus.release:id/proPlusPriceTag"
        const val CONTAINER_PRODUCT_PRICE = "com.evdarex.probuyplus.release:id/containerProductPrice"
        const val CONTAINER_PRODUCT_PRICE_GAL = "com.evdarex.probuyplus.release:id/containerProductPriceGal"
        const val ASAP_RADIO_TAG = "com.evdarex.probuyplus.release:id/asapRadio"
        const val ASAP_SUBTEXT_TAG = "com.evdarex.probuyplus.release:id/asapSubText"
        const val SPECIFIC_DATE_RADIO_TAG = "com.evdarex.probuyplus.release:id/specificDateRadio"
        const val SPECIFIC_DATE_SUBTEXT_TAG = "com.evdarex.probuyplus.release:id/specificDateSubText"

        /**
         * The quantity stepper's increment, count text and decrement views.
         */
        const val QUANTITY_INCREMENT_BUTTON_TAG = "com.evdarex.probuyplus.release:id/quantityIncrementButton"
        const val QUANTITY_TEXT_TAG = "com.evdarex.probuyplus.release:id/quantityText"
        const val QUANTITY_DECREMENT_BUTTON_TAG = "com.evdarex.probuyplus.release:id/quantityDecrementButton"
    }

}
