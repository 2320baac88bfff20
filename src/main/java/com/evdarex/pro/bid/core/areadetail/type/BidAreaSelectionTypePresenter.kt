/*
 * Passes the chosen area type straight to the attached view and logs a screen_view event each time
 * the screen resumes.
 */
package com.evdarex.pro.bid.core.areadetail.type

import com.evdarex.pro.bid.core.AnalyticsUsecase

import javax.inject.Inject

class BidAreaSelectionTypePresenter @Inject constructor(
    val analyticsUsecase: AnalyticsUsecase
) : AreaTypeContract.Presenter {

    /**
     * Null until attachView and again after detachView; onAreaTypeSelected does nothing while it
     * is null.
     */
    var view: AreaTypeContract.View? = null
    override fun attachView(view: AreaTypeContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun onAreaTypeSelected(isExterior: Boolean) {
        view?.navigateToAreaNameScreen(isExterior)
    }

    override fun onViewResumed() {
        analyticsUsecase.logEvent("screen_view", mapOf(
                "screen_name" to "Project Bid - Create Area Type"))
    }
}
