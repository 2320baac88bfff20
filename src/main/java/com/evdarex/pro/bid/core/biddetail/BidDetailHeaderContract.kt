/*
 * Contract for the bid header. The presenter gets the bid through setDetails and handles taps on
 * the logo, name and status. The view sets texts and visibility by resource id, loads or clears
 * the logo image, and navigates by bid id.
 */
package com.evdarex.pro.bid.core.biddetail

import com.evdarex.pro.bid.ui.MenuOption

interface BidDetailHeaderContract {

    interface View {

        fun setText(resId: Int, value: String)

        fun navigateToImageView(bidId: String)

        fun navigateToBidNameActivity(bidId: String)

        fun loadImage(imagePath: String)

        fun showOptionPicker(options: List<MenuOption>)

        fun dismissActivity()

        fun clearImage()

        fun setViewVisibility(resId: Int, visibility: Int)
    }

    interface Presenter {

        fun attachView(view: View)

        fun detachView()

        fun setDetails(bid: BidDetail)

        fun onLogoClicked()

        fun onBidNameClicked()

        fun onStatusClicked()
    }
}
