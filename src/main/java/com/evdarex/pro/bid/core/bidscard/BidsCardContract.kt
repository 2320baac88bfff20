/*
 * Pairs the bids card view with a presenter that turns button presses into screen changes and lock
 * icon updates.
 */
package com.evdarex.pro.bid.core.bidscard

interface BidsCardContract {
    interface View {
        fun removeLockIcons()
        fun showBidsList()
        fun showCreateBid()
        fun showLearnMoreScreen()
        fun showUnlockDialog()
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun viewBidsButtonPressed()
        fun createBidsButtonPressed()
        fun learnMoreButtonPressed()
    }
}
