/*
 * Declares the view and presenter pair for the bid materials price screen. The presenter receives
 * the view through attachView, loads a bid by id, takes price text edits, and handles save and
 * discard confirmation.
 */
package com.evdarex.pro.bid.core.biddetail.materials

import com.evdarex.pro.bid.core.OnResumeResponder

interface BidMaterialsContract {

    interface View {
        fun setDoneButtonEnabled(enabled: Boolean)
        fun showProgress()
        fun hideProgress()
        fun finish()
        fun setMaterialPrice(price: String)
        fun placeCursorAtEnd()
    }

    interface Presenter : OnResumeResponder {
        fun attachView(view: View)
        fun detachView()
        fun loadDetails(bidId: String)
        fun onPriceChanged(price: String)
        fun saveClicked()
        fun onDiscardConfirmed()
        /**
         * Reports whether there are unsaved edits, which a caller can check before asking the user
         * to confirm a discard through onDiscardConfirmed.
         */
        fun isModified(): Boolean
    }
}
