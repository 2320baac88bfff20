/*
 * Drives a pricing screen for one area of a bid: it shows the area's selected tasks and subtotal,
 * and lets the user discard the prices or move on to the next step. Call getDetails first. It
 * stores the bid, area and flow mode, sets up the buttons, loads the area and then fetches the
 * ordered tasks to fill the view. The area field is set only when the load succeeds. discardPrices
 * and the save analytics read that field, so they need the load to have succeeded. Every
 * navigation goes through stepNavigationUsecase with the stored flow mode.
 */
package com.evdarex.pro.bid.core.areadetail.areaprice

import android.view.View.GONE
import android.view.View.VISIBLE
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.areadetail.Area
import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase
import com.evdarex.pro.bid.core.areadetail.StepNavigationUsecase
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedTasksUsecase
import com.evdarex.pro.bid.core.areadetail.areatasks.UpdateAreaTasksUsecase
import com.evdarex.pro.bid.core.logSaveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class BidAreaTaskPricingPresenter @Inject constructor(
    val getAreaDetailUsecase: GetAreaDetailUsecase,
    val stepNavigationUsecase: StepNavigationUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val stringUsecase: GetStringUsecase,
    val getOrderedTasksUsecase: GetOrderedTasksUsecase,
    val updateTaskUsecase: UpdateAreaTasksUsecase,
    val analyticsUsecase: AnalyticsUsecase
) : ViewScope<BidAreaTaskPricingContract.View>(), BidAreaTaskPricingContract.Presenter {

    /**
     * Chooses the button labels and visibility, the analytics screen name and the step navigation
     * path.
     */
    var isNewAreaFlow: Boolean = false
    var bidId: String = ""
    var areaId: String = ""
    /**
     * Set only after a successful detail load; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var area: Area
    override fun getDetails(bidId: String, areaId: String, isNewAreaFlow: Boolean) {
        this.isNewAreaFlow = isNewAreaFlow
        this.bidId = bidId
        this.areaId = areaId
        setupButtons()
        ifView { view ->
            view.showProgressBar()
            getAreaDetails(isNewAreaFlow, view)
        }
        logScreenViewEvent()
    }

    private fun logScreenViewEvent() {
        // For example, a new-area flow logs the screen name "Project Bid - Create Area Task
        // Price".
        val durationText = if (isNewAreaFlow) "Create" else "Edit"
        val screen = "Project Bid - $durationText Area Task Price"
        analyticsUsecase.logEvent("screen_view", mapOf("screen_name" to screen))
    }

    private fun getAreaDetails(isNewAreaFlow: Boolean, view: BidAreaTaskPricingContract.View) {
        launch {
            when (val result = getAreaDetailUsecase.execute(bidId, areaId)) {
                is Outcome.Success -> {
                    val area = result.value
                    // populateTextViews starts its own coroutine and returns at once, so the area
                    // is stored and the progress bar hidden before the tasks arrive.
                    populateTextViews(area)
                    this@BidAreaTaskPricingPresenter.area = area
                }
                is Outcome.Failure -> {
                    // On failure the user is moved on to the next step with an error dialog, and
                    // area stays uninitialized.
                    stepNavigationUsecase.execute(isNewAreaFlow, view)
                    messageDialogUsecase.showError()
                }
            }
            view.hideProgressBar()
        }
    }

    private fun setupButtons() = ifView { view ->
        if (isNewAreaFlow) {
            view.setText(R.id.tasksPricingSave_button, stringUsecase.execute(R.string.done))
            view.setVisibility(R.id.tasksPricingGoToSummary_button, VISIBLE)
            view.setVisibility(R.id.tasksPricingDiscard_button, GONE)
        } else {
            view.setText(R.id.tasksPricingSave_button, stringUsecase.execute(R.string.save_button))
            view.setVisibility(R.id.tasksPricingGoToSummary_button, GONE)
            view.setVisibility(R.id.tasksPricingDiscard_button, VISIBLE)
        }
    }

    private fun populateTextViews(area: Area) = ifView { view ->
        launch {
            when (val result = getOrderedTasksUsecase.execute(bidId, areaId)) {
                is Outcome.Success -> {
                    val tasks = result.value
                    view.showAreaName(area.name)
                    // Only selected tasks are listed, while the name and subtotal come from the
                    // area loaded earlier. A failed task fetch shows nothing and raises no error.
                    view.showTasks(tasks.filter { it.isSelected })
                    view.showEstimatedSubtotal(area.taskPricingSubtotal())
                }
                else -> Unit
            }
        }
    }

    override fun onTaskSelected(taskId: String) = ifView { view -> view.showEditPriceScreen(taskId) }

    override fun discardPrices() {
        // Pricing is cleared on the in-memory area first, then its tasks are persisted, and
        // navigation happens only if that update succeeds.
        area.deletePricing()
        updateTasks()
    }

    private fun updateTasks() = ifView { view ->
        view.showProgressBar()
        launch {
            // An area with a null task list ends here: nothing is saved and the screen stays put.
            val tasks = area.tasks ?: run {
                view.hideProgressBar()
                return@launch
            }
            when (val result = updateTaskUsecase.execute(bidId, areaId, tasks)) {
                is Outcome.Success -> navigateToNextScreen()
                is Outcome.Failure -> messageDialogUsecase.showError()
            }
            // Runs after either outcome, so the progress bar never stays up after an update
            // attempt.
            view.hideProgressBar()
        }
    }

    override fun onSaveButtonClicked() {
        // Moves to the next step and then logs the save with the area's current subtotal.
        navigateToNextScreen()
        logSaveEvent(stringUsecase.execute(R.string.analytics_save_type_complete_flow))
    }

    override fun onSaveAndGoToSummaryClicked() {
        navigateToNextScreen()
        logSaveEvent(stringUsecase.execute(R.string.analytics_save_type_exit_flow))
    }

    private fun navigateToNextScreen() = ifView { view ->
        stepNavigationUsecase.execute(isNewAreaFlow, view)
    }

    private fun logSaveEvent(saveType: String) {
        // The subtotal is sent as a string, which needs area to be initialized.
        analyticsUsecase.logSaveEvent(
            saveType,
            mapOf("subtotal" to area.taskPricingSubtotal().toString())
        )
    }

}
