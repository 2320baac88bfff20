/*
 * Declares the view and presenter pair for the bid name screen. The view can send the user to the
 * bid list, bid summary or project pricing screen, and can show progress and a text field error.
 * The presenter tracks name edits, saving and unsaved changes.
 */
package com.evdarex.pro.bid.core.biddetail.name

import com.evdarex.pro.bid.core.OnResumeResponder

interface BidNameContract {

    interface View {
        fun showName(name: String)
        fun setButtonState(isEnabled: Boolean)
        fun goToBidList()
        fun goToBidSummary(bidId: String)
        fun goToProjectPricing(bidId: String)
        fun dismiss()
        fun showText(resId: Int, value: String)
        fun setVisibility(resId: Int, visibility: Int)
        fun showProgress()
        fun hideProgress()
        fun showTextFieldError(message: String)
    }


    interface Presenter : OnResumeResponder {
        fun attachView(view: View)
        fun detachView()
        /**
         * pricingMethodId is an Int, the same type BidNameScreenState.getScreenState takes;
         * isDuplicateBidFlow defaults to false, so callers outside the duplicate flow can leave it
         * out.
         */
        fun loadDetails(bidId: String, pricingMethodId: Int, isDuplicateBidFlow: Boolean = false)
        fun nameChanged(name: String)
        fun saveClicked()

        fun isModified(): Boolean
        fun onDiscardConfirmed()
    }
}
