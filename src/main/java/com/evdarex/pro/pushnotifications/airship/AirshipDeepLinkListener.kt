/*
 * Receives deep links from Airship in-app messages and hands them to AirshipDeepLinkHandler. It
 * also defines the exact path segment strings that the handler compares tabs and sub-tabs against.
 */
package com.evdarex.pro.pushnotifications.airship

import com.urbanairship.actions.DeepLinkListener

class AirshipDeepLinkListener(private val airshipDeepLinkHandler: AirshipDeepLinkHandler) : DeepLinkListener {

    /**
     * The call always returns true, telling Airship the link was consumed, even when the handler
     * found no matching screen.
     */
    override fun onDeepLink(deepLink: String): Boolean {
        airshipDeepLinkHandler.handleInAppMessageDeepLink(deepLink)
        return airshipDeepLinkHandled()
    }

    private fun airshipDeepLinkHandled() = true

    /**
     * Each value must equal the fourth "/" segment of a link exactly.
     */
    enum class DeepLinkTab(val tab: String) {
        TOOLS("tools"),
        STORE_LOCATOR("store-locator"),
        SHOP("shop"),
        ACCOUNT("account")
    }

    /**
     * Each value is compared with the fifth segment, and only under the tab whose handler checks
     * it.
     */
    enum class DeepLinkSubTab(val subTab: String) {
        COLOR_TOOLKIT("color-toolkit"),
        MY_PROMOTIONS("my-promotions"),
        NEW_BID("new-bid"),
        PAINT_CALCULATOR("paint-calculator"),
        VIEW_BIDS("view-bids"),
        VIEW_BID("view-bid"),
        SPECIAL_OFFER("special-offer"),
        CATEGORIES("categories"),
        CATEGORY("category"),
        FREQUENTLY_PURCHASED("frequently-purchased"),
        PDP("pdp"),
        CART("cart"),
        ORDER_HISTORY("order-history"),
        STORE("store"),
        MAKE_A_PAYMENT("make-a-payment"),
        SETTINGS("settings"),
        VIEW_STATEMENT("view-statement"),
        MESSAGE_INBOX("message-inbox")
    }
}
