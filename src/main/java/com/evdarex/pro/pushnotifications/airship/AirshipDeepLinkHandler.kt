/*
 * Routes Airship deep links from opened push notifications and in-app messages to app screens.
 * Both entry points split the link on "/" into segments, turn those into an AirshipUrlSubTabs of
 * tab, sub-tab and id, and pass them to handleAirshipDeepLink. That method picks a handler by tab.
 * With no sub-tab it opens the tab's main activity; otherwise a sub-tab handler picks the screen.
 * Every launch goes through the injected AirshipActivitiesLauncher, and any tab or sub-tab that
 * matches nothing launches nothing.
 */
package com.evdarex.pro.pushnotifications.airship

import com.evdarex.pro.AccountActivity_
import com.evdarex.pro.CartActivity_
import com.evdarex.pro.CompletedOrdersActivity_
import com.evdarex.pro.MessageCenterActivity_
import com.evdarex.pro.MoreActivity_
import com.evdarex.pro.ProActivity_
import com.evdarex.pro.SettingsActivity_
import com.evdarex.pro.StoresTabActivity_
import com.evdarex.pro.pushnotifications.airship.AirshipDeepLinkListener.DeepLinkSubTab
import com.evdarex.pro.pushnotifications.airship.AirshipDeepLinkListener.DeepLinkTab
import com.urbanairship.push.NotificationInfo

class AirshipDeepLinkHandler(private val airshipActivitiesLauncher: AirshipActivitiesLauncher) {
    fun handlePushNotificationDeepLink(notificationInfo: NotificationInfo) {
        with(parseAirshipNotificationInfo(notificationInfo)) {
            handleAirshipDeepLink(tab, subTab, subTabId)
        }
    }

    fun handleInAppMessageDeepLink(deepLink: String) {
        with(getDeepLinkParametersList(deepLink).getAirshipUrlTabs()) {
            handleAirshipDeepLink(tab, subTab, subTabId)
        }
    }

    // "^d" is the Airship deep link action name
    private fun parseAirshipNotificationInfo(notificationInfo: NotificationInfo): AirshipUrlSubTabs =
        getDeepLinkParametersList(notificationInfo.message.actions["^d"]?.string).getAirshipUrlTabs()

    private fun getDeepLinkParametersList(url: String?) = url?.split("/")

    /**
     * Matching is exact and case-sensitive against the DeepLinkTab strings, so "Tools" or an empty
     * tab falls through all branches and does nothing.
     */
    private fun handleAirshipDeepLink(tabUrl: String, subTabUrl: String?, subTabId: String?) {
        if (tabUrl == DeepLinkTab.TOOLS.tab) {
            handleDeepLinkTab(subTabUrl,
                { handleToolsSubTab(subTabUrl, subTabId) },
                { airshipActivitiesLauncher.launchActivity(MoreActivity_::class.java) })
        } else if (tabUrl == DeepLinkTab.STORE_LOCATOR.tab) {
            handleDeepLinkTab(subTabUrl,
                { handleStoreSubTab(subTabUrl, subTabId) },
                { airshipActivitiesLauncher.launchActivity(StoresTabActivity_::class.java) })
        } else if (tabUrl == DeepLinkTab.ACCOUNT.tab) {
            handleDeepLinkTab(subTabUrl,
                { handleAccountSubTab(subTabUrl) },
                { airshipActivitiesLauncher.launchActivity(AccountActivity_::class.java) })
        } else if (tabUrl == DeepLinkTab.SHOP.tab) {
            handleDeepLinkTab(subTabUrl,
                { handleShopSubTab(subTabUrl, subTabId) },
                { airshipActivitiesLauncher.launchActivity(ProActivity_::class.java) })
        }
    }

    /**
     * Only a null sub-tab opens the main tab. A trailing slash such as ".../tools/" gives an
     * empty, non-null sub-tab, which goes to the sub-tab handler, matches nothing there, and opens
     * no screen.
     */
    private fun handleDeepLinkTab(
        subTabUrl: String?,
        handleSubTabActivity: () -> Unit,
        launchMainTabActivity: () -> Unit
    ) {
        if (subTabUrl != null) {
            handleSubTabActivity()
        } else {
            launchMainTabActivity()
        }
    }

    /**
     * The store screen needs both the "store" sub-tab and an id; without the id nothing opens, not
     * even the store locator tab.
     */
    private fun handleStoreSubTab(subTabUrl: String?, subTabId: String?) {
        if (subTabUrl == DeepLinkSubTab.STORE.subTab && subTabId != null) {
            airshipActivitiesLauncher.launchStore(subTabId)
        }
    }

    private fun handleAccountSubTab(subTabUrl: String?) {
        if (subTabUrl == DeepLinkSubTab.SETTINGS.subTab){
            airshipActivitiesLauncher.launchActivity(SettingsActivity_::class.java)
        }
        else if (subTabUrl == DeepLinkSubTab.MESSAGE_INBOX.subTab){
            airshipActivitiesLauncher.launchActivity(MessageCenterActivity_::class.java)
        }
        else if (subTabUrl == DeepLinkSubTab.MAKE_A_PAYMENT.subTab){
            airshipActivitiesLauncher.launchAccountSubTabUrl(subTabUrl)
        }
        else if (subTabUrl == DeepLinkSubTab.VIEW_STATEMENT.subTab){
            airshipActivitiesLauncher.launchAccountSubTabUrl(subTabUrl)
        }
    }

    private fun handleShopSubTab(subTabUrl: String?, subTabId: String?) {
        if (subTabUrl == DeepLinkSubTab.CATEGORIES.subTab){
            airshipActivitiesLauncher.launchCategoriesList()
        }
        else if (subTabUrl == DeepLinkSubTab.FREQUENTLY_PURCHASED.subTab){
            airshipActivitiesLauncher.launchFrequentlyPurchased()
        }
        else if (subTabUrl == DeepLinkSubTab.CART.subTab){
            airshipActivitiesLauncher.launchActivity(CartActivity_::class.java)
        }
        else if (subTabUrl == DeepLinkSubTab.CATEGORY.subTab){
            subTabId?.let {
                airshipActivitiesLauncher.launchCategory(it)
            }
        }
        else if (subTabUrl == DeepLinkSubTab.PDP.subTab){
            subTabId?.let{
                airshipActivitiesLauncher.launchProductDetailPage(it)
            }
        }
        else if (subTabUrl == DeepLinkSubTab.SPECIAL_OFFER.subTab){
            subTabId?.let {
                airshipActivitiesLauncher.launchSpecialOffer(it)
            }
        }
        else if (subTabUrl == DeepLinkSubTab.ORDER_HISTORY.subTab){
            airshipActivitiesLauncher.launchActivity(CompletedOrdersActivity_::class.java)
        }
    }

    private fun handleToolsSubTab(subTabUrl: String?, subTabId: String?) {
        if (subTabUrl == DeepLinkSubTab.NEW_BID.subTab){
            airshipActivitiesLauncher.launchNewBid()
        }
        else if (subTabUrl == DeepLinkSubTab.VIEW_BIDS.subTab){
            airshipActivitiesLauncher.launchViewBids()
        }
        else if (subTabUrl == DeepLinkSubTab.PAINT_CALCULATOR.subTab){
            airshipActivitiesLauncher.launchPaintCalculator()
        }
        else if (subTabUrl == DeepLinkSubTab.MY_PROMOTIONS.subTab){
            airshipActivitiesLauncher.launchMyPromotions()
        }
        else if (subTabUrl == DeepLinkSubTab.COLOR_TOOLKIT.subTab){
            airshipActivitiesLauncher.launchColorToolkit()
        }
        else if (subTabUrl == DeepLinkSubTab.VIEW_BID.subTab){
            subTabId?.let{
                airshipActivitiesLauncher.launchViewBid(subTabId)
            }
        }
    }
}
