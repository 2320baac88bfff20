/*
 * Drives the learn-more screen from the user's account status. Attaching the view removes the lock
 * icon when accounts exist. The create button logs an analytics event, then opens bid creation or
 * the unlock view. onResume logs a screen view each time it is called.
 */
package com.evdarex.pro.bid.core.bidscard

import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.ProfileProvider

import javax.inject.Inject

class LearnMorePresenter @Inject constructor(
    val profileProvider: ProfileProvider,
    val analyticsUsecase: AnalyticsUsecase
) : LearnMoreContract.Presenter {

    private var view: LearnMoreContract.View? = null

    override fun createBidButtonClicked() {
        analyticsUsecase.logEvent(
            "pb_create_new",
            mapOf(
                "interaction_type" to "button"
            )
        )

        if (profileProvider.hasAccounts()) {
            view?.showCreateBidView()
        } else {
            view?.showUnlockView()
        }
    }

    override fun attachView(view: LearnMoreContract.View) {
        this.view = view

        if (profileProvider.hasAccounts()) {
            view.removeLockIcon()
        }
    }

    override fun onResume() {
        analyticsUsecase.logEvent("screen_view", mapOf("screen_name" to
                "Project Bid - About"
        ))
    }
}
