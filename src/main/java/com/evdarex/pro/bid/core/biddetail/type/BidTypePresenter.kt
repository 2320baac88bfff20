/*
 * Fills three pricing-method cards and reacts when one is picked. setDetails builds a
 * PricingMethodModel for the project, area and task methods, resolving each text resource through
 * getStringUsecase, and hands it to the view with the card layout id it belongs to. Picking a
 * method first passes its id to the view's nextStep, then logs an analytics event naming that
 * method. onViewResumed logs a screen view to both analytics helpers.
 */
package com.evdarex.pro.bid.core.biddetail.type

import com.evdarex.pro.analytics.LyticsAnalyticsHelper
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.biddetail.PricingMethod
import javax.inject.Inject

class BidTypePresenter @Inject constructor(
    val getStringUsecase: GetStringUsecase,
    val analyticsUsecase: AnalyticsUsecase,
    val lytics: LyticsAnalyticsHelper,
) : ViewScope<BidTypeContract.View>(), BidTypeContract.Presenter {
    /**
     * Cards are filled in the order project, area, task, each through its own ifView call.
     */
    override fun setDetails() {
        setupBidPricingCard()
        setupAreaSubtotalPricingCard()
        setupTaskLevelPricingCard()
    }

    override fun onViewResumed() {
        analyticsUsecase.logEvent("screen_view", mapOf("screen_name" to "Project Bid - Create Bid Pricing Method"))
        lytics.logTrackEvent("Page Open", mapOf("app_page_name" to "Create Project Bid"))
    }

    private fun setupBidPricingCard() {
        ifView { v -> v.showPricingCard(R.id.projectTotalMethodCard_includeLayout, createPricingMethodModelFrom(PricingMethod.PROJECT_LEVEL)) }
    }

    private fun setupAreaSubtotalPricingCard() {
        ifView { v -> v.showPricingCard(R.id.areaSubtotalsMethodCard_includeLayout, createPricingMethodModelFrom(PricingMethod.AREA_LEVEL)) }
    }

    private fun setupTaskLevelPricingCard() {
        ifView { v -> v.showPricingCard(R.id.taskPricingMethodCard_includeLayout, createPricingMethodModelFrom(PricingMethod.TASK_LEVEL)) }
    }

    override fun onBidTypeSelected(pricingMethodId: Int) {
        ifView { it.nextStep(pricingMethodId) }

        // The logged method tag is looked up from the same id that was passed to nextStep, so the
        // analytics label matches the card the view moves on with.
        analyticsUsecase.logEvent(R.string.analytics_bid_tool,
            mapOf(
                R.string.analytics_interaction_type to getStringUsecase.execute(R.string.analytics_bid_start),
                R.string.analytics_pricing_method to getStringUsecase.execute(PricingMethod.getMethodById(pricingMethodId).tagResId))
        )
    }

    /**
     * Copies the lookup id and image resource unchanged and resolves the title, example and detail
     * resource ids to strings.
     */
    fun createPricingMethodModelFrom(pricingMethod: PricingMethod): PricingMethodModel =
        PricingMethodModel(
            pricingMethod.lookupId,
            getStringUsecase.execute(pricingMethod.titleResId),
            getStringUsecase.execute(pricingMethod.exampleResId),
            getStringUsecase.execute(pricingMethod.detailResId),
            pricingMethod.imgResId)

}
