/*
 * Drives the screen for naming a bid in three flows: creating a new one, duplicating an existing
 * one, or renaming one. loadDetails must run first, because it stores the bid id, the pricing
 * method, the duplicate flag and the screen state that every later method reads. saveClicked
 * branches on those same fields, and each branch runs its usecase inside launch. Each branch
 * reports success through navigation or dismissal and failure through a message dialog. Analytics
 * events draw their screen name and save flow from screenState.
 */
package com.evdarex.pro.bid.core.biddetail.name

import android.view.View
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.logSaveEvent
import com.evdarex.pro.bid.core.biddetail.BidDetail
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.type.CreateBidUsecase
import com.evdarex.pro.bid.core.bidlist.DuplicateBidUsecase
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase
import com.evdarex.pro.bid.core.lookups.Lookup
import kotlinx.coroutines.launch
import retrofit2.HttpException
import com.evdarex.pro.bid.core.biddetail.TOTAL_BID_PRICING_METHOD_ID
import javax.inject.Inject
import kotlin.properties.Delegates

class BidNamePresenter @Inject constructor(
    val bidDetailUsecase: GetBidDetailUsecase,
    val updateBidDetailUsecase: UpdateBidDetailUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val stringUsecase: GetStringUsecase,
    val createBidUsecase: CreateBidUsecase,
    val getLookupsUsecase : GetLookupsUsecase,
    val analyticsUsecase: AnalyticsUsecase,
    val duplicateBidUsecase: DuplicateBidUsecase
) : ViewScope<BidNameContract.View>(), BidNameContract.Presenter {

    // Details of bid
    var bidBidId = ""
    /**
     * Compared with TOTAL_BID_PRICING_METHOD_ID to choose labels and the next screen, and matched
     * against lookup ids as a string.
     */
    var bidPricingMethodId = 0
    /**
     * Read only when bidBidId is non-empty; in the create flow it has no effect.
     */
    var bidIsDuplicateBidFlow = false

    /**
     * Set to true by any assignment to bidName and cleared at the end of showEditView.
     */
    var modified = false
        private set

    override fun isModified() = modified

    /**
     * The observer fires on every assignment, even one that repeats the value, so nameChanged("")
     * still marks the screen modified.
     */
    var bidName: String by Delegates.observable("") { _, _, _ -> modified = true }

    var screenState: BidNameScreenState = BidNameScreenState.EDIT_BID_NAME

    override fun loadDetails(bidId : String, pricingMethodId: Int, isDuplicateBidFlow: Boolean) {
        ifView { view ->
            this@BidNamePresenter.bidBidId = bidId
            this@BidNamePresenter.bidPricingMethodId = pricingMethodId
            this@BidNamePresenter.bidIsDuplicateBidFlow = isDuplicateBidFlow
            // Fixed here for the rest of the screen and later supplies the screen name and the
            // save flow used in analytics.
            this@BidNamePresenter.screenState = BidNameScreenState.getScreenState(bidPricingMethodId)

            view.showProgress()

            // An empty id means no bid exists yet, so the pricing method has to be looked up to
            // label the create view.
            if(bidId.isEmpty()) {
                showCreateView()
            } else {
                showEditView(view)
            }
        }
    }

    /**
     * Returns a string resource id rather than text, and logCTAButtonAnalytics sends it as the
     * link-text parameter.
     */
    private fun getStringForSaveCTA(): Int {
        return if (bidPricingMethodId == TOTAL_BID_PRICING_METHOD_ID)
            R.string.analytics_save_continue else R.string.analytics_done
    }

    private fun logCTAButtonAnalytics(resourceParam: Int) {
        analyticsUsecase.logEventResource(
            R.string.analytics_cta_click,
            hashMapOf(
                R.string.analytics_link_text to resourceParam,
                R.string.analytics_interaction_type to R.string.analytics_button
            )
        )
    }

    private fun showCreateView() {
        launch {
            val outcome = getLookupsUsecase.execute()

            if (outcome is Outcome.Success) {
                // Lookup ids are strings, so the Int is converted before comparing; method 3
                // matches only the id "3". If no method matches, the error dialog is shown instead
                // of the form.
                outcome.value.pricingMethods.find { it.id == bidPricingMethodId.toString()  }?.let {
                    handleGetLookupsSuccess(it)
                } ?: handleSetUpFailure()
            }

            // Every failure leads to the same generic error, whatever the exception is.
            if (outcome is Outcome.Failure) {
                outcome.exception.apply {
                    handleSetUpFailure()
                }
            }
            // Runs after either branch, so progress is hidden once the lookup result has been
            // handled.
            ifView { it.hideProgress() }
        }
    }

    private fun handleSetUpFailure() {
        ifView { it.hideProgress() }
        messageDialogUsecase.showError()
    }

    private fun handleGetLookupsSuccess(it: Lookup) {
        ifView { v ->
            with (v) {
                setVisibility(R.id.pricingMethodLabel_textView, View.VISIBLE)
                setVisibility(R.id.pricingNameLabel_textView, View.VISIBLE)
                showText(R.id.pricingMethodLabel_textView, stringUsecase.execute(R.string.pricing_method_label))
                showText(R.id.pricingNameLabel_textView, it.name)
                // The button label follows the same rule as getStringForSaveCTA, so the shown text
                // and the logged CTA name stay in step.
                showText(
                    R.id.bid_name_save_button,
                    if (bidPricingMethodId == TOTAL_BID_PRICING_METHOD_ID)
                        stringUsecase.execute(R.string.save_continue)
                    else stringUsecase.execute(R.string.done)
                )
                showText(R.id.bid_name_instructions, stringUsecase.execute(R.string.get_new_bid_rolling))
                setVisibility(R.id.bid_name_discard_button, View.VISIBLE)
                // A new bid starts with an empty name.
                showName("")
            }
        }
    }

    private fun showEditView(v: BidNameContract.View) {
        v.apply {
            showText(R.id.bid_name_save_button, stringUsecase.execute(R.string.done))
            setVisibility(R.id.bid_name_discard_button, View.GONE)
            showText(R.id.bid_name_instructions, stringUsecase.execute(R.string.edit_this_bids_name))
            // A duplicate starts blank so the user types a new name instead of reusing the source
            // name.
            if(bidIsDuplicateBidFlow)
                showName("")
            else
                loadBidName()
            // Cleared after the view is filled, so setting up the screen does not count as an
            // edit.
            modified = false
            hideProgress()
        }
    }

    private fun loadBidName() {
        ifView { v ->
            launch {
                val outcome = bidDetailUsecase.execute(bidBidId)

                if (outcome is Outcome.Success) {
                    v.showName(outcome.value.name)
                }
            }
        }
    }

    override fun nameChanged(name : String) {
        // Only non-blank names enable the button; "  " disables it, while "a" enables it.
        ifView { it.setButtonState(name.isNotBlank()) }
        bidName = name
    }

    override fun saveClicked() {
        logCTAButtonAnalytics(getStringForSaveCTA())
        ifView { view ->
            view.showProgress()
            // An empty id creates a bid; otherwise the duplicate flag decides between copying the
            // bid and renaming it.
            if(bidBidId.isEmpty()) {
                createBid()
            } else {
                if (bidIsDuplicateBidFlow) {
                    duplicateBid()
                } else {
                    updateBidName()
                }
            }
        }
    }

    private fun handleBidNameFailure(error: Throwable) {
        // The safe cast yields null for any exception that is not an HttpException, and such
        // errors fall through to the generic dialog.
        when {
            (error as? HttpException)?.response()?.code() == 400 -> //we only handle 400 for this, else display generic error message
                messageDialogUsecase.showError(stringUsecase.execute(R.string.duplicate_bid_name_error_message))
            else -> messageDialogUsecase.showError()
        }
    }

    private fun createBid() {
        launch {
            val outcome = createBidUsecase.execute(bidName, bidPricingMethodId)

            if (outcome is Outcome.Success) {
                // The pricing method is passed on so the next screen can be chosen by it.
                handleCreateBidSuccess(outcome.value, bidPricingMethodId)
                logAnalyticsSaveEvent()
            }

            if (outcome is Outcome.Failure) {
                handleBidNameFailure(outcome.exception)
            }
            ifView { it.hideProgress() }
        }
    }

    private fun duplicateBid() {
        launch {
            // Takes the id of the source bid and the newly entered name.
            val outcome = duplicateBidUsecase.execute(bidBidId, bidName)

            if (outcome is Outcome.Success) {
                ifView { it.goToBidList() }
                logAnalyticsSaveEvent()
            }

            if (outcome is Outcome.Failure) {
                handleBidNameFailure(outcome.exception)
            }
            ifView { it.hideProgress() }

        }
    }

    private fun handleCreateBidSuccess(bidId: String, pricingMethodId: Int) {
        ifView {
            // A project-total bid asks for its price before the summary
            if (pricingMethodId == TOTAL_BID_PRICING_METHOD_ID) it.goToProjectPricing(bidId) else it.goToBidSummary(bidId)
        }
    }

    private fun updateBidName() {
        launch {
            // The usecase receives a transform that replaces only the name, and copy keeps every
            // other field of the fetched detail.
            val outcome = updateBidDetailUsecase.execute(bidBidId) { detail: BidDetail -> detail.copy(name = bidName) }

            if (outcome is Outcome.Success) {
                ifView { it.dismiss() }
                logAnalyticsSaveEvent()
            }

            if (outcome is Outcome.Failure) {
                handleBidNameFailure(outcome.exception)
            }
            ifView { it.hideProgress() }

        }
    }

    override fun onDiscardConfirmed() {
        // The discard click is logged before the dialog is dismissed.
        logCTAButtonAnalytics(R.string.analytics_discard_bid)
        ifView { it.dismiss() }
    }

    /**
     * Logs a screen view analytics event when the page is resumed.
     */
    override fun onViewResumed() {
        // Resolves the event name, the parameter key and the screen-specific name through
        // stringUsecase before logging.
        analyticsUsecase.logEvent(stringUsecase.execute(R.string.analytics_pb_screen_view),  mapOf(stringUsecase.execute(R.string.analytics_pb_screen_name) to  stringUsecase.execute(screenState.screenName)))
    }

    private fun logAnalyticsSaveEvent(){
        // The entered name is sent as a parameter, and the save flow comes from screenState, so
        // all three save paths share one event shape.
        val params = mapOf(stringUsecase.execute(R.string.analytics_bid_name) to bidName)
        analyticsUsecase.logSaveEvent(stringUsecase.execute(screenState.saveFlow),
            params)
    }

}
