package com.evdarex.baseOrder.view.details

/**
 * The test tags used to reference UI elements on the screen.
 */
interface OrderSummaryTestTag {
    /**
     * Tags are consts in the companion object, so callers use OrderSummaryTestTag.NAME without
     * implementing the interface, and they are compile-time constants. UI tests locate elements by
     * these exact strings, so changing a value breaks any lookup still using the old one. The
     * values use the same resource-id style prefix as the pickup person tags, which keeps them
     * distinct from the other screen elements' identifiers.
     */
    companion object {
        /**
         * The tag used to hook onto the title of the order summary.
         */
        const val ORDER_SUMMARY_TITLE_TAG = "com.evdarex.probuyplus.release:id/orderSummaryTitle"

        /**
         * The tag used to hook onto the number of items in the cart label.
         */
        const val NUMBER_OF_ITEMS_IN_CART_TAG = "com.evdarex.probuyplus.release:id/numberOfItemsInCart"

        /**
         * The tag used to hook onto the fulfillment details header.
         */
        const val FULFILLMENT_DETAILS_HEADER_TAG = "com.evdarex.probuyplus.release:id/fulfillmentDetailsHeader"

        /**
         * The tag used to hook onto the fee label.
         */
        const val FEE_LABEL_TAG = "com.evdarex.probuyplus.release:id/feeLabel"

        /**
         *The tag used to hook onto the value of the fee.
         */
        const val FEE_VALUE_TAG = "com.evdarex.probuyplus.release:id/feeValue"

        /**
         * Additional tag used for showing information regarding the govt fees.
         */
        const val GOVT_FEE_INFO_TEXT_TAG = "com.evdarex.probuyplus.release:id/govtFeeInfoTextTag"

        /**
         * The tag used to hook onto the total cart subtotal label.
         */
        const val SUBTOTAL_LABEL_TAG = "com.evdarex.probuyplus.release:id/subtotalLabel"

        /**
         * The tag used to hook onto the total cart subtotal value.
         */
        const val SUBTOTAL_VALUE_TAG = "com.evdarex.probuyplus.release:id/subtotalValue"

        /**
         * The tag used to hook onto the coupon disclaimer text within the cart.
         */
        const val COUPON_DISCLAIMER_TAG = "com.evdarex.probuyplus.release:id/couponDisclaimer"

        /**
         * The tag used to hook onto the total savings label.
         */
        const val TOTAL_SAVINGS_LABEL_TAG = "com.evdarex.probuyplus.release:id/totalSavingsLabel"

        /**
         * The tag used to hook onto the total savings value.
         */
        const val TOTAL_SAVINGS_VALUE_TAG = "com.evdarex.probuyplus.release:id/totalSavingsValue"

        /**
         * The tag used to hook onto the estimated tax label.
         */
        const val ESTIMATED_TAX_LABEL_TAG = "com.evdarex.probuyplus.release:id/estimatedTaxLabel"

        /**
         * The tag used to hook onto the estimated tax value.
         */
        const val ESTIMATED_TAX_VALUE_TAG = "com.evdarex.probuyplus.release:id/estimatedTaxValue"

        /**
         * The tag used to hook onto the delivery fee label.
         */
        const val DELIVERY_FEE_LABEL_TAG = "com.evdarex.probuyplus.release:id/deliveryFeeLabel"

        /**
         * The tag used to hook onto the delivery fee value.
         */
        const val DELIVERY_FEE_VALUE_TAG = "com.evdarex.probuyplus.release:id/deliveryFeeValue"

        /**
         * The tag used to hook onto the estimated total label.
         */
        const val ESTIMATED_TOTAL_LABEL_TAG = "com.evdarex.probuyplus.release:id/estimatedTotalLabel"

        /**
         * The tag used to hook onto the estimated total value.
         */
        const val ESTIMATED_TOTAL_VALUE_TAG = "com.evdarex.probuyplus.release:id/estimatedTotalValue"
    }
}
