/*
 * Maps each stock condition to a status and a fulfillment-time message shown for it. Several
 * constants share the same pair of strings, so the text alone cannot tell which constant produced
 * it; NOT_AVAILABLE and DEFAULT, for example, carry identical text.
 */
package com.evdarex.pro.app.cart

enum class StockType(val status: String, val message: String) {
    IN_STOCK("In Stock", "2 hours or less"),
    PRIMARY_DSC("Available to Order", "3 business days"),
    SECONDARY_DSC("Available to Order", "5 business days"),
    IN_STOCK_PARTIAL_PRIMARY_DSC("Available to Order", "3 business days"),
    IN_STOCK_PARTIAL_SECONDARY_DSC("Available to Order", "5 business days"),
    LIMITED_SUPPLY_PARTIAL_PRIMARY_DSC("Available to Order", "3 business days"),
    LIMITED_SUPPLY_PARTIAL_SECONDARY_DSC("Available to Order", "5 business days"),
    IN_STOCK_PARTIAL_NO_DSC("Available to Order", "Special Order"),
    DISC_SPECIAL_ORDER_PRIMARY_DSC("Available for Special Order", "3 business days"),
    DISC_SPECIAL_ORDER_SECONDARY_DSC("Available for Special Order", "5 business days"),
    LIMITED_SUPPLY_PARTIAL_NO_DSC("Not Available Online", "Contact Store/Availability/Alternatives"),
    NOT_AVAILABLE("Not Available", "Different Store/Alternatives"),
    DISCONTINUED("Discontinued", "Contact Store/Alternatives"),
    DEFAULT("Not Available", "Different Store/Alternatives");

    companion object {
        /**
         * Holds the three constants treated as out of stock; DEFAULT is not included even though
         * its strings match NOT_AVAILABLE, so a membership check treats DEFAULT as in the other
         * group.
         */
        val OUT_OF_STOCK_TYPES =
            listOf(LIMITED_SUPPLY_PARTIAL_NO_DSC, NOT_AVAILABLE, DISCONTINUED)
    }
}
