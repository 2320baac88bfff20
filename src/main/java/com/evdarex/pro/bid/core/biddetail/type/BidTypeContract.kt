/*
 * Declares the contract for choosing a bid pricing method: the presenter fills pricing cards on
 * the view and passes the chosen method id to nextStep.
 */
package com.evdarex.pro.bid.core.biddetail.type

import com.evdarex.pro.bid.core.OnResumeResponder

interface BidTypeContract {
    interface View {
        fun showPricingCard(cardResId: Int, dataModel: PricingMethodModel)
        fun nextStep(methodId: Int)
    }

    interface Presenter : OnResumeResponder {
        fun attachView(view: BidTypeContract.View)
        fun detachView()
        fun setDetails()
        fun onBidTypeSelected(pricingMethodId: Int)
    }

    interface Model
}
