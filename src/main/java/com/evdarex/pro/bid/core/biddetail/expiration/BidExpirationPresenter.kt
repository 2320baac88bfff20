/*
 * Edits the duration unit of a bid's expiration and saves it back to the bid. getLookups fills the
 * unit list that unitOptionClicked turns into a menu. loadDetails records the bidId that every
 * later save uses, then shows the bid's current unit. Any write to durationId marks the screen
 * modified, and loading clears that flag afterwards. Saving shows progress and disables the
 * button, then dismisses the view on success or restores the button and shows an error on failure.
 */
package com.evdarex.pro.bid.core.biddetail.expiration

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
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase
import com.evdarex.pro.bid.core.lookups.Lookups
import com.evdarex.pro.bid.ui.MenuOption
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class BidExpirationPresenter @Inject constructor(
    val getLookupsUsecase: GetLookupsUsecase,
    val updateBidDetailUsecase: UpdateBidDetailUsecase,
    val getBidDetailUsecase: GetBidDetailUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val stringUsecase: GetStringUsecase,
    val analyticsUsecase: AnalyticsUsecase
) : ViewScope<BidExpirationContract.View>(),
    BidExpirationContract.Presenter {
    /**
     * Becomes true whenever durationId is assigned, and becomes false again once the bid detail
     * has loaded.
     */
    var modified = false
        private set

    override fun isModified() = modified
    var bidId = ""
    var lookups = Lookups()
    var duration = ""
    /**
     * The observable callback runs on every assignment, even when the new value equals the old
     * one, so picking the current unit again still counts as a change.
     */
    var durationId by Delegates.observable("") { _, _, _ ->
        modified = true
    }
    
    override fun getLookups() {
        launch {
            when (val result = getLookupsUsecase.execute()) {
                is Outcome.Success -> lookups = result.value
                is Outcome.Failure -> handleSetupFailure()
            }
        }
    }
    
    /**
     * A failed lookup or detail load closes the screen before the error dialog is shown.
     */
    private fun handleSetupFailure() {
        ifView {
            it.dismiss()
        }
        messageDialogUsecase.showError()
    }
    
    private fun unitOptionSelected(selectedOption: Int) {
        // selectedOption is an index into durationUnits, so the lookups must be loaded before a
        // menu item can be chosen.
        duration = lookups.durationUnits[selectedOption].name
        durationId = lookups.durationUnits[selectedOption].id
        ifView {
            it.showUnit(duration)
        }
    }
    
    override fun unitOptionClicked() {
        val options = lookups.durationUnits.map { unit ->
            MenuOption(unit.name) {
                // indexOf returns the first equal entry, so two equal units both resolve to the
                // first one's index.
                unitOptionSelected(lookups.durationUnits.indexOf(unit))
            }
        }
        ifView {
            it.showOptionPicker(options, stringUsecase.execute(R.string.amount_of_time))
        }
    }
    
    override fun loadDetails(bidId: String) {
        this.bidId = bidId
        launch {
            when (val result = getBidDetailUsecase.execute(bidId)) {
                is Outcome.Success -> handleGetDetailsSuccess(result.value)
                is Outcome.Failure -> handleSetupFailure()
            }
        }
    }
    
    private fun handleGetDetailsSuccess(bid: BidDetail) {
        bid.duration?.let { duration ->
            this.duration = duration
            ifView { v ->
                v.showUnit(duration)
            }
        }
        // This assignment fires the observer, which is why modified is reset on the next line.
        bid.durationUnitId?.let { durationId = it }
        // Values loaded from the bid are not user edits
        modified = false
    
        analyticsUsecase.logEvent(
            "screen_view",
            mapOf("screen_name" to "Project Bid - Edit Bid Expiration")
        )
    }
    
    override fun doneButtonClicked() {
        updateBidDetail(durationId)
        analyticsUsecase.logSaveEvent("complete flow")
    }
    
    override fun deleteExpirationInfo() {
        // Passing null removes the duration unit from the bid.
        updateBidDetail(null)
    }
    
    private fun updateBidDetail(durationId: String?) {
        ifView { v ->
            v.showProgress()
            v.updateButtonState(false)
            // The save is launched only when a view is attached, so with no view nothing is
            // written.
            launch {
                when(updateBidDetailUsecase.execute(bidId) {
                        // Only durationUnitId is replaced in the stored detail; the duration name
                        // is not changed.
                        it.copy(durationUnitId = durationId)
                    }) {
                    is Outcome.Success -> v.dismiss()
                    is Outcome.Failure -> {
                        v.hideProgress()
                        // Re-enabling the button lets the user retry after the error.
                        v.updateButtonState(true)
                        messageDialogUsecase.showError()
                    }
                }
            }
        }
    }
}
