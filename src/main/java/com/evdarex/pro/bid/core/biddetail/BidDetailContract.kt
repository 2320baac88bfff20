/*
 * Contract for the bid detail screen. The presenter loads a bid by id, then has the view fill the
 * header, contact card, areas, products tile and pricing section. It also handles option and
 * button actions keyed by action id.
 */
package com.evdarex.pro.bid.core.biddetail

import com.evdarex.pro.bid.core.areadetail.Area
import com.evdarex.pro.bid.core.areadetail.AreaProduct
import com.evdarex.pro.bid.ui.MenuOption

interface BidDetailContract {

    interface View {

        fun navigateToContact(contact: Contact)

        fun showActivity(activityClass: Class<*>, bidId: String)

        fun populateProjectInfoCard(contact: Contact)

        fun showAreas(areas: List<Area>, bidId: String, pricingMethodId: String)

        fun showProductsTile(products: List<AreaProduct>)

        fun hideProgress()

        fun showOptionPicker(options: List<MenuOption>)

        /**
         * The message is a Pair of text and an Int, passed with the layout, title and button
         * resource ids.
         */
        fun showSummary(layoutResID: Int,
                        titleID: Int,
                        message: Pair<String, Int>,
                        buttonResID: Int)

        fun dismiss()

        fun setText(resId: Int, value: String)

        fun setViewVisibility(resId: Int, isVisible: Int)

        fun showHeader(header: BidDetail)

        /**
         * Gets the whole bid plus the locale flag, the same inputs the pricing section presenter's
         * attachView takes.
         */
        fun showPricingSection(bid: BidDetail, isNotUSLocale: Boolean)
    }

    interface Presenter {

        fun attachView(view: View)

        fun detachView()

        /**
         * isNotUSLocale defaults to false.
         */
        fun getDetails(bidId: String, isNotUSLocale: Boolean = false)

        fun onButtonClicked(actionId: Int, bidId: String)

        fun onProjectInfoClicked()

        fun logSaveButtonEvent(bidId: String)

    }
}
