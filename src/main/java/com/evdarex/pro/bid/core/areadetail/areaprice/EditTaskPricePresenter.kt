/*
 * Drives the edit-task-price screen: getDetails fetches the area, finds the task by id and fills
 * the view, updatePricingDetails takes edited costs from the pricing content, and
 * saveButtonClicked either closes the view or sends the task through UpdateTaskUsecase. The ids
 * and task name stored by getDetails are reused to build the update, so getDetails must run before
 * a save. A modified flag, set by any assignment to taskCost, decides whether saving sends a
 * request.
 */
package com.evdarex.pro.bid.core.areadetail.areaprice

import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.areadetail.Cost
import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase
import com.evdarex.pro.bid.core.areadetail.areatasks.AreaTask
import com.evdarex.pro.bid.core.areadetail.areatasks.UpdateTaskUsecase
import com.evdarex.pro.bid.core.biddetail.pricing.getPricingCalculatorSaveParams
import com.evdarex.pro.bid.core.logSaveEvent
import com.evdarex.pro.bid.core.biddetail.TASK_PRICING_ID
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class EditTaskPricePresenter @Inject constructor(
    val getAreaDetailsUsecase: GetAreaDetailUsecase,
    val getStringUsecase: GetStringUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val updateTaskUsecase: UpdateTaskUsecase,
    val analyticsUsecase: AnalyticsUsecase
) : ViewScope<EditTaskPriceContract.View>(), EditTaskPriceContract.Presenter {

    /**
     * Chooses Create or Edit in the screen name logged by onViewResumed, so setAreaFlow must be
     * called before the view resumes.
     */
    var isNewAreaFlow: Boolean = false
    var bidId: String = ""
    var areaId: String = ""
    var taskId: String = ""
    var taskName: String = ""
    /**
     * Set even when an equal cost is assigned, because the observer ignores the old and new
     * values.
     */
    private var modified: Boolean = false
    // Any change of the cost marks the task as modified
    var taskCost: Cost by Delegates.observable(
        initialValue = Cost()
    ) { _, _, _ ->
        modified = true
    }

    override fun isModified(): Boolean = modified

    override fun getDetails(bidId: String, areaId: String, taskId: String) {
        this.bidId = bidId
        this.areaId = areaId
        this.taskId = taskId
        // Save stays disabled during loading and is re-enabled by handleGetTaskSuccess only when
        // the load succeeds.
        ifView { v ->
            v.updateSaveButtonState(false)
            v.showProgressBar()
            launch {
                when (val outcome = getAreaDetailsUsecase.execute(bidId, areaId)) {
                    is Outcome.Success -> {
                        val area = outcome.value
                        // A null task list, or no task with this id, is handled like a failed
                        // request: the view is dismissed and an error is shown.
                        val task = area.tasks?.find { it.taskId == taskId }
                        if (task != null) {
                            handleGetTaskSuccess(task, area.name)
                        } else {
                            handleGetDetailsFailure()
                        }
                    }
                    is Outcome.Failure -> {
                        handleGetDetailsFailure()
                    }
                }
            }
        }
    }

    override fun setAreaFlow(isNewAreaFlow: Boolean) {
        this.isNewAreaFlow = isNewAreaFlow
    }

    internal fun handleGetTaskSuccess(task: AreaTask, areaName: String) {
        taskName = task.name
        // Assigning taskCost fires the observer, so modified is cleared right after, and loading
        // alone does not count as an edit. If the task has no cost, taskCost keeps its current
        // value.
        task.cost?.let { cost ->
            taskCost = cost
            modified = false
        }

        ifView { v ->
            v.setText(
                R.id.areaLabel_textView,
                getStringUsecase.execute(
                    R.string.area_label_with_variable_name,
                    areaName
                )
            )
            v.setText(
                R.id.taskLabel_textView,
                getStringUsecase.execute(R.string.selected_task, task.name)
            )
            v.showEditPricingContent(taskCost, pricingMethodId = TASK_PRICING_ID)
            v.updateSaveButtonState(true)
            v.hideProgressBar()
        }
    }

    internal fun handleGetDetailsFailure() {
        ifView {
            it.dismiss()
        }
        messageDialogUsecase.showError()
    }

    /**
     * When nothing changed, the view closes without a request. The save event is logged in both
     * cases with the current cost's pricing parameters.
     */
    override fun saveButtonClicked() {
        ifView { v ->
            if (!modified) {
                v.dismiss()
            } else {
                updateTask()
            }
        }
        analyticsUsecase.logSaveEvent(
            "complete flow",
            taskCost.getPricingCalculatorSaveParams()
        )
    }

    private fun updateTask() {
        ifView { v ->
            v.updateSaveButtonState(false)
            v.showProgressBar()
            launch {
                val task = createTaskUpdateRequestBody()
                when (updateTaskUsecase.execute(bidId, areaId, task)) {
                    is Outcome.Success -> {
                        v.dismiss()
                    }
                    is Outcome.Failure -> {
                        messageDialogUsecase.showError()
                    }
                }
                // Runs after both outcomes; on failure the view stays open with save enabled, so
                // the user can retry.
                v.hideProgressBar()
                v.updateSaveButtonState(true)
            }
        }
    }

    internal fun createTaskUpdateRequestBody(): AreaTask {
        // Combines the loaded task name, the id from getDetails and the latest edited cost.
        return AreaTask(taskName, taskId, taskCost)
    }

    /**
     * Each call marks the task modified, even if the cost is unchanged.
     */
    override fun updatePricingDetails(cost: Cost) {
        this.taskCost = cost
    }

    override fun onViewResumed() {
        // For example, isNewAreaFlow true gives "Project Bid - Create Area Task Calculator",
        // logged under the screen-name key.
        val pbCreateOrEdit = if (isNewAreaFlow) "Create" else "Edit"
        val areaFlow = "Project Bid - $pbCreateOrEdit Area Task Calculator"
        val event = getStringUsecase.execute(R.string.analytics_pb_screen_view)
        val data = mapOf(
            getStringUsecase.execute(R.string.analytics_pb_screen_name) to areaFlow
        )
        analyticsUsecase.logEvent(event, data)
    }
}
