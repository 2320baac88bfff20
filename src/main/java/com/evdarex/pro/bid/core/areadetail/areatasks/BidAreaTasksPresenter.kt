/*
 * Presents the task list for one area of a bid and lets the user select tasks, add a typed custom
 * task, discard all of them, and save. getDetails stores the ids and flow mode, then loads the
 * ordered tasks and the area detail in one coroutine and fills the view's labels, buttons and
 * checkboxes. Toggles and custom tasks replace the `tasks` list, whose observer raises isModified.
 * Saving sends only the selected tasks and then moves to the next step or back to bid detail.
 * getDetails has to run first, because bidId and areaId start empty.
 */
package com.evdarex.pro.bid.core.areadetail.areatasks

import android.view.KeyEvent
import android.view.View
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.areadetail.Area
import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase
import com.evdarex.pro.bid.core.areadetail.GetAreaFlowScreenCountUsecase
import com.evdarex.pro.bid.core.areadetail.StepNavigationUsecase

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.coroutines.launch

class BidAreaTasksPresenter @Inject constructor(
    private val updateAreaTasksUsecase: UpdateAreaTasksUsecase,
    private val getAreaDetailUsecase: GetAreaDetailUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val stepNavigationUsecase: StepNavigationUsecase,
    val getStringUsecase: GetStringUsecase,
    val getAreaFlowScreenCountUsecase: GetAreaFlowScreenCountUsecase,
    val analyticsUsecase: AnalyticsUsecase,
    val getOrderedTasksUsecase: GetOrderedTasksUsecase
) : ViewScope<BidAreaTasksContract.View>(), BidAreaTasksContract.Presenter {

    var bidId = ""
    var areaId = ""

    private var isModified = false
    var customTaskName: String? = null
    val screenNumber = NEW_AREA_FLOW_SCREEN_3
    var isNewAreaFlow = false
    var taskScreenState = BidAreaTaskScreenState.EDIT_EXISTING_TASKS

    /**
     * Every assignment marks the screen modified, even one with the same content, so code that
     * fills the list from storage must reset the flag afterwards.
     */
    var tasks: List<AreaTaskViewModel> by Delegates.observable(listOf()) { _, _, _ ->
        isModified = true
    }

    /**
     * A pending custom name also counts as a change, because updateAreaTasks turns it into a
     * selected task before saving.
     */
    override fun isModified() = isModified || customTaskName.isNullOrEmpty() == false

    override fun getDetails(bidId: String, areaId: String, isNewAreaFlow: Boolean) {
        this.bidId = bidId
        this.areaId = areaId
        this.isNewAreaFlow = isNewAreaFlow
        // The state supplies the analytics ids and the screen name used when logging save and
        // screen-view events.
        taskScreenState = BidAreaTaskScreenState.setScreenState(isNewAreaFlow)
        getAreaDetail(bidId, areaId)
    }

    private fun getAreaDetail(bidId: String, areaId: String) {
        ifView { view ->
            view.showProgress()
            // Tasks load before area detail in the same coroutine, so setButtonLabels later hands
            // the loaded list to setupTasks.
            launch {
                val getTasksResult = getOrderedTasksUsecase.execute(bidId, areaId)
                if (getTasksResult is Outcome.Success) {
                    tasks = getTasksResult.value
                    // Cleared again because the assignment above fired the observer.
                    isModified = false
                }
                // A failure here does not stop the area detail request below from running.
                if (getTasksResult is Outcome.Failure) {
                    val error = getTasksResult.exception
                    handleGetAreaDetailFailure()
                }
                val result = getAreaDetailUsecase.execute(bidId, areaId)
                if (result is Outcome.Success) {
                    handleGetAreaDetailSuccess(result.value)
                }
                if (result is Outcome.Failure) {
                    val error = result.exception
                    handleGetAreaDetailFailure()
                }
                view.hideProgress()
            }
        }
    }

    private fun handleGetAreaDetailSuccess(area: Area) {
        launch {
            // The screen count loads in a separate coroutine, so setButtonLabels below runs
            // without waiting for the count label. The label is built from screenNumber and the
            // returned count.
            val area = getAreaFlowScreenCountUsecase.execute(bidId)
            if (area is Outcome.Success) {
                getStringUsecase.execute(
                    R.string.area_details_number_label,
                    screenNumber,
                    area.value
                )
                    .let { areaNameNumber ->
                        ifView { view ->
                            view.setText(R.id.area_name_count, areaNameNumber)
                        }
                    }
            }
        }
        setButtonLabels(area.name)
    }

    /**
     * In the new-area flow the primary button reads as save-and-continue, the secondary save is
     * shown and discard is hidden. When editing existing tasks it is the reverse.
     */
    fun setButtonLabels(areaName: String) {
        ifView { v ->
            v.setText(
                R.id.primarySaveTasksButton,
                getStringUsecase.execute(if (isNewAreaFlow) R.string.save_continue else R.string.save_button)
            )
            v.updateButtonVisibility(
                R.id.secondarySaveTasksButton,
                if (isNewAreaFlow) View.VISIBLE else View.GONE
            )
            v.updateButtonVisibility(
                R.id.discardTasksButton,
                if (isNewAreaFlow) View.GONE else View.VISIBLE
            )
            v.setSaveButtonState(true)
            v.setText(
                R.id.areaName_Label,
                getStringUsecase.execute(R.string.area_label_image_screen)
            )
            v.setText(R.id.area_value, areaName)
            v.setupTasks(tasks)
        }
    }

    /**
     * The view moves on through stepNavigationUsecase before the error dialog is shown.
     */
    private fun handleGetAreaDetailFailure() {
        ifView { view ->
            stepNavigationUsecase.execute(isNewAreaFlow, view)
        }
        messageDialogUsecase.showError()
    }

    /**
     * Labels identify tasks. Selecting appends the task and then keeps the first entry for each
     * label, so [A, B] plus B stays [A, B]. Deselecting removes every entry with that label.
     */
    override fun onTasksChanged(task: AreaTaskViewModel, isSelected: Boolean) {
        task.isSelected = isSelected
        tasks =
            if (isSelected) {
                (tasks + task).distinctBy { it.label }
            } else {
                tasks.filterNot {
                    it.label == task.label
                }
            }
    }

    override fun onOtherTaskTextChange(keyCode: Int, eventAction: Int): Boolean {
        // Only the Enter key's release commits the custom task. Returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_ENTER && eventAction == KeyEvent.ACTION_UP) {
            addCustomTask()
            return true
        }
        return false
    }

    private fun logAnalyticsSaveEvent(iconId: Int) {
        // Selected labels are joined by ", ". For example, selected A and C give "A, C".
        val eventTaskList = tasks.filter { it.isSelected }.joinToString(", ") { it.label }
        analyticsUsecase.logEvent(
            getStringUsecase.execute(R.string.analytics_save),
            mapOf(
                getStringUsecase.execute(R.string.analytics_task_checkbox) to eventTaskList,
                getStringUsecase.execute(R.string.analytics_save_type) to getStringUsecase.execute(
                    iconId
                ),
                getStringUsecase.execute(R.string.analytics_interaction_type) to getStringUsecase.execute(
                    R.string.analytics_button
                )
            )
        )
    }

    /**
     * Without changes no request is sent and the screen goes straight to the next step. The
     * analytics event is logged in both cases.
     */
    override fun saveClicked() {
        ifView { v ->
            if (isModified()) {
                updateAreaTasks(false)
            } else {
                stepNavigationUsecase.execute(isNewAreaFlow, v)
            }
        }
        logAnalyticsSaveEvent(taskScreenState.primaryButtonFlow)
    }

    fun updateAreaTasks(returnToBidSummary: Boolean) {
        // The pending custom name is committed first, so it is part of the request.
        addCustomTask()
        ifView { view ->
            view.showProgress()
            view.setSaveButtonState(false)
        }
        launch {
            // The list is read when the coroutine runs, and only selected tasks are mapped into
            // the request.
            val requestTasks = tasks.filter { it.isSelected }.map { it.mapToAreaTask() }
            val updateTasksResult = updateAreaTasksUsecase.execute(bidId, areaId, requestTasks)
            if (updateTasksResult is Outcome.Success) {
                // Navigation happens only when the success value is non-null.
                updateTasksResult.value?.let {
                    handleUpdateAreaSuccess(returnToBidSummary)
                }
            }
            if (updateTasksResult is Outcome.Failure) {
                val error = updateTasksResult.exception
                handleUpdateAreaFailure()
            }
            ifView { view ->
                view.hideProgress()
            }
        }
    }

    override fun onCustomTaskNameChange(taskName: String) {
        // Blank input clears the pending name, so an erased name is never added.
        customTaskName = taskName.ifBlank { null }
    }

    override fun onOtherCTAClicked(isVisible: Boolean) {
        ifView { view ->
            if (isVisible) {
                addCustomTask()
                view.hideOtherInput()
            } else {
                view.showOtherInput()
            }
        }
    }

    /**
     * Clearing the list fires the observer, and the empty selection is then saved as a normal
     * update that moves to the next step.
     */
    override fun discardTasks() {
        customTaskName = null
        tasks = listOf()
        updateAreaTasks(returnToBidSummary = false)
    }

    private fun addCustomTask() {
        // Going through onTasksChanged applies the same per-label dedup as a checkbox selection.
        customTaskName?.let { // Add other task
            if (it.isNotBlank()) {
                val task = AreaTaskViewModel(it, true)
                ifView { view ->
                    view.addTaskCheckbox(task, true)
                    view.hideOtherInput()
                }
                onTasksChanged(task, isSelected = true)
            }
        }
        // The name is cleared whether or not it was added, so each typed name is committed at most
        // once.
        customTaskName = null
    }

    private fun handleUpdateAreaSuccess(isComingFromSaveAndExit: Boolean) {
        ifView { view ->
            isModified = false
            view.setSaveButtonState(true)
            // True comes only from the secondary button and leads back to bid detail. False
            // continues to the next step.
            if (isComingFromSaveAndExit) view.navigateToBidDetail() else
                stepNavigationUsecase.execute(isNewAreaFlow, view)
        }
    }

    private fun handleUpdateAreaFailure() {
        ifView { view -> view.setSaveButtonState(true) }
        messageDialogUsecase.showError()
    }

    override fun secondaryButtonClicked() {
        // The save runs only in the new-area flow. The analytics event is logged whenever the
        // state defines a secondary flow id.
        if (isNewAreaFlow) updateAreaTasks(true)
        taskScreenState.secondaryButtonFlow?.let { logAnalyticsSaveEvent(it) }
    }

    /**
     * Logs a screen-view event named by the current screen state.
     */
    override fun onViewResumed() {
        analyticsUsecase.logEvent(
            getStringUsecase.execute(R.string.analytics_pb_screen_view),
            mapOf(
                getStringUsecase.execute(R.string.analytics_pb_screen_name) to taskScreenState.screenName
            )
        )
    }
}
