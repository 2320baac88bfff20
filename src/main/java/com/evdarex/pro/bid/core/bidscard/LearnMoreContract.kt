/*
 * Defines the learn-more screen's view actions and the presenter events that drive them.
 */
package com.evdarex.pro.bid.core.bidscard

interface LearnMoreContract {
    interface View {
        fun showUnlockView()
        fun removeLockIcon()
        fun showCreateBidView()
    }

    interface Presenter {
        fun createBidButtonClicked()
        fun attachView(view: View)
        fun onResume()
    }
}
