/*
 * Gates the bids card on the user having accounts: attachView stores the view and removes lock
 * icons when accounts exist, and the view and create buttons navigate only then. Learn more opens
 * its screen while a view is attached, and after detachView the button presses show nothing.
 */
package com.evdarex.pro.bid.core.bidscard

import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.ProfileProvider

import javax.inject.Inject

class BidsCardPresenter @Inject constructor(

    val analyticsUsecase: AnalyticsUsecase,
    val profileProvider: ProfileProvider

) : BidsCardContract.Presenter {

    private var view: BidsCardContract.View? = null

    override fun attachView(view: BidsCardContract.View) {
        this.view = view

        // Lock icons are removed only when the user has accounts
        if (profileProvider.hasAccounts()) {
            view.removeLockIcons()
        }
    }

    override fun detachView() {
        view = null
    }

    override fun viewBidsButtonPressed() {
        if (profileProvider.hasAccounts()) {
            view?.showBidsList()
        }
    }

    override fun createBidsButtonPressed() {
        if (profileProvider.hasAccounts()) {
            view?.showCreateBid()
        }
    }

    override fun learnMoreButtonPressed() {
        view?.showLearnMoreScreen()
    }
}
