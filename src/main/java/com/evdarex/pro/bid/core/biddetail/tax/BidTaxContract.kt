/*
 * Defines the two sides of the bid tax editor: a presenter that loads, edits, saves or discards
 * the amount and reports changes, and a view that shows it.
 */
package com.evdarex.pro.bid.core.biddetail.tax

import com.evdarex.pro.bid.core.OnResumeResponder

interface BidTaxContract {
    interface Presenter : OnResumeResponder {
        fun attachView(view: View)

        fun detachView()

        fun saveClicked()

        fun discardClicked()

        fun loadDetails(bidId: String)

        fun amountChanged(newValue: String)

        fun isModified(): Boolean
    }

    interface View {
        fun showProgress()

        fun hideProgress()

        fun dismiss()

        fun showAmount(amount: String)
    }
}
