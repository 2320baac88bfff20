/*
 * Loads a bid's note through getBidDetailUsecase, shows it, records edits in note and writes the
 * result back through updateBidDetailUsecase. getDetails stores bidId, and that stored bidId is
 * the one every later save or delete sends. The modified flag is set by any assignment to note and
 * is cleared only after a successful load. Both writes, done and delete, dismiss the view on
 * success, or hide progress and show an error dialog on failure.
 */
package com.evdarex.pro.bid.core.biddetail.projectnotes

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

class BidProjectNotesPresenter @Inject constructor(
    private val getBidDetailUsecase: GetBidDetailUsecase,
    private val updateBidDetailUsecase: UpdateBidDetailUsecase,
    val analyticsUsecase: AnalyticsUsecase,
    val stringUsecase: GetStringUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
) : ViewScope<BidProjectNotesContract.View>(),
    BidProjectNotesContract.Presenter {
    /**
     * Stays empty until getDetails runs, and updateBidNote sends whatever value is stored here.
     */
    var bidId: String = ""
    private var modified = false
    override fun isModified() = modified

    override fun getDetails(bidId: String) {
        this.bidId = bidId
        launch {
            when (val outcome = getBidDetailUsecase.execute(bidId)) {
                is Outcome.Success -> handleGetDetailsSuccess(outcome.value)
                is Outcome.Failure -> handleGetDetailsFailure()
            }
        }
    }

    // Any assignment to the note marks the screen as modified
    var note by Delegates.observable("") { _, _, _ ->
        modified = true
    }

    private fun handleGetDetailsSuccess(bid: BidDetail) {
        // This assignment fires the observer and sets modified to true, so the next line resets
        // it; a freshly loaded note does not count as an edit.
        note = bid.note ?: ""
        modified = false
        ifView {
            it.showNote(note)
        }
    }

    override fun logAnalyticforScreenName() {
        analyticsUsecase.logEvent(
            R.string.analytics_pb_screen_view,
            mapOf(
                R.string.analytics_pb_screen_name to stringUsecase.execute(R.string.bid_project_notes_screen_name)
            )
        )
    }

    fun logAnalyticsButton() {
        analyticsUsecase.logSaveEvent(
            stringUsecase.execute(R.string.analytics_save_type_complete_flow),
            mapOf(
                stringUsecase.execute(R.string.analytics_interaction_type) to "button"
            )
        )
    }

    /**
     * On a failed load the screen closes and a generic error dialog is shown.
     */
    private fun handleGetDetailsFailure() {
        ifView {
            it.dismiss()
        }
        messageDialogUsecase.showError()
    }

    override fun onDoneButtonClicked() {
        logAnalyticsButton()
        updateBidNote(note)
    }

    /**
     * The observer runs on every assignment, even when the text is unchanged, so each call marks
     * the screen modified; null text is stored as "".
     */
    override fun afterTextChanged(text: String?) {
        note = text ?: ""
    }

    /**
     * Sends null rather than "" to clear the stored note, and leaves the note property and the
     * modified flag unchanged.
     */
    override fun deleteNote() {
        ifView {
            it.showNote("")
        }
        updateBidNote(null)
    }

    private fun updateBidNote(note: String?) {
        ifView { v ->
            v.showProgress()
            launch {
                // Passes a transform that copies the bid detail with only the note replaced.
                when (val outcome = updateBidDetailUsecase.execute(bidId) {
                    it.copy(note = note)
                }) {
                    is Outcome.Success -> {
                        // v is the view captured when the save started.
                        v.dismiss()
                    }
                    is Outcome.Failure -> {
                        v.hideProgress()
                        messageDialogUsecase.showError()
                    }
                }
            }
        }
    }
}
