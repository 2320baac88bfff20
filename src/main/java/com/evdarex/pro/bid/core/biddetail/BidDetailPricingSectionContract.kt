/*
 * Contract for the pricing rows. attachView takes the bid and the locale flag together, so the
 * presenter can render everything when it attaches.
 */
package com.evdarex.pro.bid.core.biddetail

interface BidDetailPricingSectionContract {

    interface View {

        fun setText(resID: Int, text: String)

        fun setClickDestination(resId: Int, destinationActivity: Class<*>, bidId: String)

        fun setViewVisibility(resId: Int, isVisible: Int)

        fun addSubtotalRowClickListener(bidId: String)

    }

    interface Presenter {

        fun attachView(v: View, bid: BidDetail,isNotUSLocale: Boolean)

        fun detachView()

    }
}
