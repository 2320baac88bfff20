/*
 * Loads a bid's tax percentage into an editable text value, tracks whether the user changed it,
 * and writes it back through the bid update usecase. loadDetails stores the bidId that later saves
 * use, so it must run first. Both save and discard go through updateBidDetail, which dismisses the
 * view on success or hides progress and shows an error on failure.
 */
package com.evdarex.pro.bid.core.biddetail.tax

import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.areadetail.Cost
import com.evdarex.pro.bid.core.biddetail.BidDetail
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.tax.BidTaxContract.Presenter
import com.evdarex.pro.bid.core.biddetail.tax.BidTaxContract.View
import com.evdarex.pro.bid.core.lookups.FLAT_RATE_COST_UNIT_COUNT
import com.evdarex.pro.bid.core.lookups.FLAT_RATE_COST_UNIT_KEY
import com.evdarex.pro.bid.core.toRoundedString
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class BidTaxPresenter @Inject constructor(
        val bidDetailUsecase: GetBidDetailUsecase,
        val updateBidDetailUsecase: UpdateBidDetailUsecase,
        val messageDialogUsecase: MessageDialogUsecase,
        val analyticsUsecase: AnalyticsUsecase
) : ViewScope<View>(), Presenter {

    var bidId = ""
    /**
     * Every assignment, even of an equal value, sets modified to true, so code that sets amount
     * itself must reset the flag afterwards.
     */
    var amount by Delegates.observable("") { _, _, _ -> modified = true }
    private var modified = false

    override fun isModified() = modified

    override fun loadDetails(bidId: String) {
        this.bidId = bidId
        ifView { view ->
            launch {
                val outcome = bidDetailUsecase.execute(bidId)
                if (outcome is Outcome.Success) {
                    // A missing taxPercentage becomes an empty string in the field.
                    amount = outcome.value.taxPercentage?.let { tax ->
                        tax.toRoundedString(4)
                    } ?: ""
                    // Undoes the flag that the assignment above just set, since a loaded value is
                    // not a user edit.
                    modified = false
                    view.showAmount(amount)
                }
                if (outcome is Outcome.Failure) {
                    view.dismiss()
                    messageDialogUsecase.showError()
                }
            }
        }
    }

    override fun amountChanged(newValue: String) {
        // Blank input is stored as "0", so clearing the field saves a tax of 0.0 rather than null.
        amount = if (newValue.isBlank()) "0" else newValue
    }

    private fun updateBidDetail() {
        ifView { view ->
            view.showProgress()
            launch {
                // The lambda turns the bid detail handed in by the usecase into the copy to save.
                val outcome = updateBidDetailUsecase.execute(bidId) {
                    getBidsUpdatesForDetail(it)
                }
                if (outcome is Outcome.Success) {
                    view.dismiss()
                }
                if (outcome is Outcome.Failure) {
                    view.hideProgress()
                    messageDialogUsecase.showError()
                }
            }
        }
    }

    private fun getBidsUpdatesForDetail(bidDetail: BidDetail): BidDetail {
        val defaultCost = Cost(
                costUnitKey = FLAT_RATE_COST_UNIT_KEY,
                costUnitCount = FLAT_RATE_COST_UNIT_COUNT
        )
        // Flat-rate bids get their cost reset to a single flat-rate unit
        return if (bidDetail.cost?.costUnitKey == defaultCost.costUnitKey) {
            bidDetail.copy(
                    cost = defaultCost,
                    taxPercentage = amount.toDoubleOrNull()
            )
        } else bidDetail.copy(taxPercentage = amount.toDoubleOrNull())
    }

    override fun saveClicked() {
        updateBidDetail()
        // Logged right after the update is launched, whatever its outcome turns out to be.
        analyticsUsecase.logEvent(
                R.string.analytics_save,
                mapOf(
                        R.string.analytics_interaction_type to "button",
                        R.string.analytics_save_type to "complete flow"
                )
        )
    }

    override fun discardClicked() {
        // An empty amount parses to null, so discarding saves the bid with its tax cleared.
        amount = ""
        updateBidDetail()
    }

    override fun onViewResumed() {
        analyticsUsecase.logEvent("screen_view", mapOf("screen_name" to "Project Bid - Edit Bid Tax"))
    }
}
