/*
 * Maps each deep-link target to one navigation call on the held context. Callers pick a screen by
 * method and pass only the identifier it needs, such as a store number, category id, product id,
 * offer title code, bid id or account path. Most methods call a Context extension function. Four
 * of them instead build a navigator object with the context and invoke it at once. Each method
 * returns what the underlying call returns, and nothing here checks the argument before passing it
 * on.
 */
package com.evdarex.pro.pushnotifications.airship

import android.content.Context
import com.evdarex.base.navigate.startActivityAsNewTask
import com.evdarex.pro.bid.ui.showBidDetailActivity
import com.evdarex.pro.bid.ui.startBidTypeActivity
import com.evdarex.pro.util.navigation.NavigateToAppOffersActivity
import com.evdarex.pro.util.navigation.NavigateToAppPaintCalculatorView
import com.evdarex.pro.util.navigation.NavigateToAppToolkitView
import com.evdarex.pro.util.navigation.navigateToAccountSubTab
import com.evdarex.pro.util.navigation.navigateToStoreView
import com.evdarex.pro.util.navigation.showCategoriesListActivity
import com.evdarex.pro.util.navigation.showCategoryListActivity
import com.evdarex.pro.util.navigation.showFrequentlyPurchasedActivity
import com.evdarex.pro.util.navigation.showProOfferDetailsActivity
import com.evdarex.pro.util.navigation.showProductDetailPageActivity
import com.evdarex.tools.navigation.NavigateToBidListView

/**
 * Opens the screen an Airship deep link names. The context may be the application, so every screen
 * starts in a new task.
 */
class AirshipActivitiesLauncher(private val context: Context) {

    /**
     * Starts any Activity given by its class, with no extras. The other methods open fixed
     * screens.
     */
    fun launchActivity(activityClass: Class<*>) = context.startActivityAsNewTask(activityClass)

    fun launchStore(storeNumber: String) = context.navigateToStoreView(storeNumber)

    fun launchAccountSubTabUrl(accountPath: String) = context.navigateToAccountSubTab(accountPath)

    fun launchCategoriesList() = context.showCategoriesListActivity()

    fun launchFrequentlyPurchased() = context.showFrequentlyPurchasedActivity()

    fun launchCategory(categoryId: String) = context.showCategoryListActivity(categoryId)

    fun launchProductDetailPage(productId: String) = context.showProductDetailPageActivity(productId)

    fun launchSpecialOffer(titleCode: String) = context.showProOfferDetailsActivity(titleCode)

    fun launchNewBid() = context.startBidTypeActivity()

    /**
     * Constructs the navigator with the context, and the trailing () calls its invoke operator
     * straight away. The same pattern is used for the paint calculator, offers and toolkit
     * screens.
     */
    fun launchViewBids() = NavigateToBidListView(context)()

    fun launchViewBid(bidId: String) = context.showBidDetailActivity(bidId)

    fun launchPaintCalculator() = NavigateToAppPaintCalculatorView(context)()

    fun launchMyPromotions() = NavigateToAppOffersActivity(context)()

    fun launchColorToolkit() = NavigateToAppToolkitView(context)()
}
