/*
 * Presents and saves a bid's pricing. getDetails fetches the bid, loads its cost into the view and
 * sets buttons for a new or existing bid. Edits arrive through updatePricingDetails, and any
 * assignment to bidCost marks the screen modified, which saveButtonClicked checks to choose
 * between just navigating back and writing the cost through the update usecase. discardPrices
 * writes a null cost. Each service call disables saving and shows progress before it launches,
 * then restores both when its coroutine ends, and every view call goes through ifView.
 */
package com.evdarex.pro.bid.core.biddetail.pricing

import com.evdarex.pro.bid.core.areadetail.Cost
import android.view.View
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.biddetail.BidDetail
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase
import com.evdarex.pro.bid.core.logSaveEvent
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

/**
 * Builds analytics save params: a "project_price_tab" entry named from costUnit, plus one entry
 * keyed from costUnitKey. For example, costUnitKey "FLAT_RATE" gives key "flat_rate" holding
 * costPerUnit, while null or any other key gives "subtotal" holding calculateEstimatedSubtotal().
 */
fun Cost.getPricingCalculatorSaveParams(): Map<String, String> {
	// A null costUnit becomes empty and so falls to "calculate subtotal".
	val pricingMethod = costUnit?.lowercase() ?: ""
	//Determine pricing method
	val pricingMethodTitle = if (pricingMethod.equals("flat rate", false)) {
		"flat rate"
	} else {
		"calculate subtotal"
	}
	//determine cost unit (flat rate vs subtotal)
	val costUnit1 = costUnitKey?.lowercase() ?: ""
	val currentUnit1 = if (costUnit1.equals("flat_rate", false)) {
		"flat_rate"
	} else {
		"subtotal"
	}
	// Subtotal reports the estimated subtotal, flat rate reports the cost per unit
	val value = if (currentUnit1 == "subtotal") {
		calculateEstimatedSubtotal()
	} else {
		costPerUnit
	}
	return mapOf(
		"project_price_tab" to pricingMethodTitle,
		currentUnit1 to value.toString()
	)
}

class BidPricePresenter @Inject constructor(
    val analyticsUsecase: AnalyticsUsecase,
    val getBidDetailUsecase: GetBidDetailUsecase,
    val getStringUsecase: GetStringUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val updateBidDetailUsecase: UpdateBidDetailUsecase
) : ViewScope<BidPriceContract.View>(),
    BidPriceContract.Presenter {

    var bidId = ""
    /**
     * The observable callback sets modified on every assignment, even a null or unchanged value;
     * the initial Cost() does not trigger it.
     */
    var bidCost: Cost? by Delegates.observable(Cost()) { _, _, _ -> modified = true }
    private var modified = false
    /**
     * Reported as the screen name on resume; getDetails switches it to EDIT_PROJECT_PRICE for an
     * existing bid.
     */
    var screenState = BidPriceScreenState.CREATE_PROJECT_PRICE

    override fun isModified() = modified

    /*
    * BidPriceContract functions
    * */

    override fun getDetails(bidId: String, isNewBidFlow: Boolean) {
        this.bidId = bidId
        // Saving is disabled before the fetch, and resolveScreenAfterServiceCall at the end of the
        // coroutine re-enables it whether the fetch succeeded or failed.
        prepareScreenForServiceCall()
        configureScreenForFlowType(isNewBidFlow)
        if (isNewBidFlow.not()) screenState = BidPriceScreenState.EDIT_PROJECT_PRICE
        launch {
            // Outcomes other than Success or Failure only restore the screen.
            when (val result = getBidDetailUsecase.execute(bidId)) {
                is Outcome.Success -> handleGetBidDetailSuccess(result.value)
                is Outcome.Failure -> handleGetBidDetailFailure()
                else -> Unit
            }
            resolveScreenAfterServiceCall()
        }
    }

    override fun updatePricingDetails(cost: Cost) {
        bidCost = cost
    }

    override fun saveButtonClicked() {
        logSaveAnalyticsEvent()
        when {
            // An unmodified cost skips the network write and just returns to the bid detail.
            modified.not() -> ifView { it.navigateToBidDetail() }
            else -> updateBidCostDetails()
        }
    }

    override fun discardPrices() {
        // Assigning null marks the screen modified, and the update then copies cost = null onto
        // the bid.
        bidCost = null
        updateBidCostDetails()
    }

    override fun secondaryButtonClicked() {
        logPriceCta(R.string.analytics_skip_for_now)
        ifView { it.navigateToBidDetail() }
    }

    private fun logSaveAnalyticsEvent() {
        logPriceCta(R.string.analytics_done)
        // With no cost, the save event is logged with empty params.
        val saveParams = bidCost?.let { it.getPricingCalculatorSaveParams() } ?: mapOf()
        analyticsUsecase.logSaveEvent(getStringUsecase.execute(R.string.analytics_save_type_complete_flow), saveParams)
    }

    override fun onViewResumed() {
        analyticsUsecase.logEvent(
            getStringUsecase.execute(R.string.analytics_pb_screen_view),
            mapOf(getStringUsecase.execute(R.string.analytics_pb_screen_name) to screenState.screenName)
        )
    }

    /*
    * Private functions
    * */
    private fun updateBidCostDetails() {
        prepareScreenForServiceCall()
        launch {
            // copy replaces only the cost field of the bid handed to the lambda, using the current
            // bidCost.
            when (val result = updateBidDetailUsecase.execute(bidId) { it.copy(cost = bidCost) }) {
                is Outcome.Success -> ifView { it.navigateToBidDetail() }
                is Outcome.Failure -> messageDialogUsecase.showError()
                else -> Unit
            }
            resolveScreenAfterServiceCall()
        }
    }

    private fun handleGetBidDetailSuccess(bid: BidDetail) {
        bid.cost?.let {
            // Loading the server cost goes through the observable setter, so modified is reset
            // next to keep a freshly loaded cost from counting as an edit; with no server cost,
            // modified keeps its earlier value.
            bidCost = it
            modified = false
        }
        ifView {
            // Falls back to an empty Cost when neither the bid nor an earlier edit supplied one.
            it.setPricingDetails(bidCost ?: Cost(), "1")
            it.setVisibility(R.id.priceTypeLayout_linearLayout, View.VISIBLE)
        }
    }

    private fun handleGetBidDetailFailure() {
        ifView { it.navigateToBidList() }
        messageDialogUsecase.showError()
    }

    /**
     * This function configures the view based on the type of flow: new or edit bid flow
     * */
    private fun configureScreenForFlowType(isNewBidFlow: Boolean) {
        // New bids get the secondary (skip) button; existing bids get the discard button instead
        // and also lose the sub-header.
        ifView {
            when {
                isNewBidFlow -> {
                    it.setVisibility(R.id.discardBidPrice_button, View.GONE)
                    it.setVisibility(R.id.secondaryBidPrice_button, View.VISIBLE)
                }
                else -> {
                    it.setVisibility(R.id.secondaryBidPrice_button, View.GONE)
                    it.setVisibility(R.id.bidPriceSubHeader_textView, View.GONE)
                    it.setVisibility(R.id.discardBidPrice_button, View.VISIBLE)
                }
            }
        }
    }

    private fun prepareScreenForServiceCall() {
        ifView {
            it.updateSaveButtonState(false)
            it.showProgressBar()
        }
    }

    private fun resolveScreenAfterServiceCall() {
        ifView {
            it.updateSaveButtonState(true)
            it.hideProgressBar()
        }
    }
    /**
     * Both keys and values are string resource ids; resValue is the link text, such as
     * analytics_done on save or analytics_skip_for_now on the secondary button.
     */
    private fun logPriceCta(resValue: Int) = analyticsUsecase.logEventResource(
        R.string.analytics_cta_click,
        hashMapOf(R.string.analytics_link_text to resValue, R.string.analytics_interaction_type to R.string.analytics_button)
    )


}
