/*
 * Drives the area notes screen. getDetails stores the bid and area ids, then loads the bid to get
 * its pricing method and the matching area, and fills the labels, buttons and note on the view.
 * Edits arrive through onNoteChanged, which assigns areaNote and so sets the modified flag; saving
 * writes the note back through the update usecase and clears the flag. The pricing method id and
 * isNewAreaFlow together choose the button text, the analytics save type and the next screen, so
 * getDetails must run before the button and navigation methods can give results for the right
 * flow.
 */
package com.evdarex.pro.bid.core.areadetail.areanotes

import android.view.View
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.logSaveEvent
import com.evdarex.pro.bid.core.areadetail.Area
import com.evdarex.pro.bid.core.areadetail.GetAreaFlowScreenCountUsecase
import com.evdarex.pro.bid.core.areadetail.StepNavigationUsecase
import com.evdarex.pro.bid.core.areadetail.UpdateAreaDetailUsecase
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedSelectedTasksUsecase
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch

/**
 * Position of the notes screen within the new-area flow, shown as the current screen number in the
 * screen count label.
 */
const val NEW_AREA_FLOW_SCREEN_5 = 5

/**
 * Pricing method ids compared against the bid's pricingMethodId; getNextStep sends any other id to
 * area subtotal pricing.
 */
private const val PRICING_METHOD_BASIC = "1"
private const val PRICING_METHOD_TASKS = "3"

class BidAreaNotesPresenter @Inject constructor(
    private val updateAreaDetailUsecase: UpdateAreaDetailUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val stringUsecase: GetStringUsecase,
    val stepNavigationUsecase: StepNavigationUsecase,
    val getBidDetailsUsecase: GetBidDetailUsecase,
    val getAreaFlowScreenCountUsecase: GetAreaFlowScreenCountUsecase,
    val getOrderedSelectedTasksUsecase: GetOrderedSelectedTasksUsecase,
    val analyticsUsecase: AnalyticsUsecase
) : ViewScope<BidAreaNotesContract.View>(), BidAreaNotesContract.Presenter {

    var areaId = ""
    var bidId = ""
    var isNewAreaFlow = false
    val screenNumber = NEW_AREA_FLOW_SCREEN_5
    /**
     * Stays basic until a loaded bid supplies a non-null pricingMethodId.
     */
    var bidPricingMethodId = PRICING_METHOD_BASIC
    var modified = false
        private set

    override fun isModified() = modified

    /**
     * The observer runs on every assignment, even when the new text equals the old, so any set
     * marks the note as modified.
     */
    var areaNote: String by Delegates.observable("") { _: KProperty<*>, _: String, _: String ->
        modified = true
    }

    /**
     * Saving stays disabled until a successful area lookup turns the button back on.
     */
    override fun getDetails(bidId: String, areaId: String, isNewAreaFlow: Boolean) {
        this.bidId = bidId
        this.areaId = areaId
        this.isNewAreaFlow = isNewAreaFlow
        ifView { v ->
            v.showProgress()
            v.setSaveButtonEnabled(false)
            getBidDetails(bidId, areaId)
            v.hideProgress()
        }
    }

    private fun getBidDetails(bidId: String, areaId: String) {
        launch {
            when (val result = getBidDetailsUsecase.execute(bidId)) {
                is Outcome.Success -> {
                    // A null pricing method keeps the previous value, which is basic by default.
                    result.value.pricingMethodId?.let { bidPricingMethodId = it }
                    // A missing area list, or no area with this id, is handled the same as a
                    // failed load.
                    result.value.areas?.firstOrNull { it.areaId == areaId }?.let {
                        handleGetAreaDetailSuccess(it)
                    } ?: run {
                        handleGetAreaDetailFailure()
                    }
                }

                is Outcome.Failure -> {
                    handleGetAreaDetailFailure()
                }
            }
        }
    }

    private fun handleGetAreaDetailSuccess(area: Area) {
        ifView { v ->
            setUpButtons()
            areaNote = area.note ?: ""
            // Assigning areaNote just set modified through the observer, so the loaded text is
            // marked unmodified again.
            modified = false
            v.showNote(areaNote)
            v.setText(
                R.id.area_label, stringUsecase.execute(
                    R.string.area_label_image_screen
                )
            )
            v.setText(R.id.area_value, area.name)
            setTasksLabel(v)
            setScreenCountLabel(v)
            v.setSaveButtonEnabled(true)
        }
    }

    private fun setScreenCountLabel(view: BidAreaNotesContract.View) {
        launch {
            when (val result = getAreaFlowScreenCountUsecase.execute(bidId)) {
                is Outcome.Success -> {
                    val areaFlowScreenCount = result.value
                    // The label is formatted from this screen's fixed number, 5, and the flow's
                    // total screen count; on failure the label is left unchanged.
                    val label = stringUsecase.execute(R.string.area_details_number_label, screenNumber, areaFlowScreenCount)
                    view.setText(R.id.area_name_count, label)
                }
                is Outcome.Failure -> {
                    // no op
                }
            }
        }
    }

    private fun setTasksLabel(view: BidAreaNotesContract.View) {
        launch {
            // On failure both task labels are left as they were.
            val outcome = getOrderedSelectedTasksUsecase.execute(bidId, areaId)
            if (outcome is Outcome.Success) {
                view.setText(R.id.tasks_label, stringUsecase.execute(R.string.selected_tasks))
                view.setText(R.id.tasks_value, outcome.value)
            }
        }
    }

    fun setUpButtons() {
        // Edit flow shows Save, shows discard and hides the secondary save; in the new flow basic
        // pricing shows Done and other methods show Save and Continue.
        ifView { v ->
            if (!isNewAreaFlow) {
                v.setSaveButtonText(stringUsecase.execute(R.string.save_button))
                v.updateViewVisibility(R.id.discardNotesButton, View.VISIBLE)
                v.updateViewVisibility(R.id.secondarySaveNotesButton, View.GONE)
            } else if (bidPricingMethodId == PRICING_METHOD_BASIC) {
                v.setSaveButtonText(stringUsecase.execute(R.string.done))
            } else {
                v.setSaveButtonText(stringUsecase.execute(R.string.save_continue))
            }
        }
    }

    private fun handleGetAreaDetailFailure() {
        ifView {
            // Navigation through the step usecase comes before the error dialog.
            stepNavigationUsecase.execute(isNewAreaFlow, it)
            messageDialogUsecase.showError()
        }
    }

    override fun onPrimaryButtonClicked() {
        saveNote(false)
        // Basic pricing logs complete flow in both flows; other methods log continue flow for a
        // new area and complete flow when editing.
        val saveType = if (bidPricingMethodId == PRICING_METHOD_BASIC) {
            R.string.analytics_save_type_complete_flow
        } else {
            if (isNewAreaFlow) {
                R.string.analytics_save_type_continue_flow
            } else {
                R.string.analytics_save_type_complete_flow
            }
        }
        analyticsUsecase.logSaveEvent(stringUsecase.execute(saveType))
    }

    private fun saveNote(dismissToBidSummary: Boolean) {
        ifView { v ->
            v.showProgress()
            v.setSaveButtonEnabled(false)
            launch {
                // Only the note field is replaced; all other fields come from the area handed to
                // the lambda.
                val outcome = updateAreaDetailUsecase.execute(bidId, areaId) { it.copy(note = areaNote) }
                if (outcome is Outcome.Success) {
                    handleSaveNoteSuccess(dismissToBidSummary)
                }
                if (outcome is Outcome.Failure) {
                    messageDialogUsecase.showError()
                }
                // Progress is hidden and the button re-enabled after both success and failure.
                v.hideProgress()
                v.setSaveButtonEnabled(true)
            }
        }
    }

    private fun handleSaveNoteSuccess(dismissToBidSummary: Boolean) {
        // Cleared before navigating so the saved note no longer counts as an unsaved change.
        modified = false
        ifView { v ->
            if (dismissToBidSummary) {
                v.navigateToBidSummaryScreen()
            } else {
                stepNavigationUsecase.execute(isNewAreaFlow, v)
            }
        }
    }

    override fun onSecondaryButtonClicked() {
        ifView {
            // In the new flow the secondary button saves and then goes to the bid summary; when
            // editing it dismisses the view without saving.
            if (isNewAreaFlow) {
                saveNote(true)
                analyticsUsecase.logSaveEvent(
                    stringUsecase.execute(R.string.analytics_save_type_exit_flow)
                )
            } else {
                it.dismiss()
            }
        }
    }

    override fun onNoteChanged(note: CharSequence?) {
        // A null note is stored as an empty string.
        areaNote = note?.toString() ?: ""
    }

    override fun getNextStep() {
        ifView { v ->
            when (bidPricingMethodId) {
                PRICING_METHOD_BASIC -> {
                    v.navigateToBidSummaryScreen()
                }

                PRICING_METHOD_TASKS -> {
                    v.navigateToTaskPricing(bidId)
                }

                else -> {
                    v.navigateToAreaSubtotalPricing(bidId)
                }
            }
        }
    }

    override fun discardNotes() {
        // Clearing goes through areaNote, so modified is set; the empty note is then saved and
        // navigated on like a primary save, with no analytics event.
        areaNote = ""
        saveNote(false)
    }

    override fun onViewResumed() {
        // Before getDetails runs, isNewAreaFlow is false, so the screen is reported as Edit.
        val title = if (isNewAreaFlow) "Create" else "Edit"
        analyticsUsecase.logEvent(
            stringUsecase.execute(R.string.analytics_pb_screen_view),
            mapOf(
                stringUsecase.execute(R.string.analytics_pb_screen_name) to "Project Bid - $title Area Notes"
            )
        )
    }
}
