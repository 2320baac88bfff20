/*
 * Drives the pricing step for one area of a bid: it loads the area, shows its name, selected tasks
 * and cost, records cost edits, and either writes the cost back or just moves to the next step.
 * getDetails must run first, because it stores the bidId, areaId and isNewAreaFlow values that
 * every later load, save, discard and navigation call reads. Loading and saving both run the same
 * way: the save button is disabled and a progress bar is shown, the use case runs inside a
 * coroutine, and then the view is restored. Cost changes arrive through updatePricingDetails, and
 * the observable areaCost marks the presenter as modified.
 */
package com.evdarex.pro.bid.core.areadetail.areaprice

import android.view.View
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.areadetail.Area
import com.evdarex.pro.bid.core.areadetail.Cost
import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase
import com.evdarex.pro.bid.core.areadetail.StepNavigationUsecase
import com.evdarex.pro.bid.core.areadetail.UpdateAreaDetailUsecase
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedSelectedTasksUsecase
import com.evdarex.pro.bid.core.biddetail.pricing.getPricingCalculatorSaveParams
import com.evdarex.pro.bid.core.logSaveEvent
import com.evdarex.pro.bid.core.biddetail.AREA_PRICING_ID
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class BidAreaPricePresenter @Inject constructor(
        internal val getAreaDetailUsecase: GetAreaDetailUsecase,
        internal val updateAreaDetailUsecase: UpdateAreaDetailUsecase,
        val messageDialogUsecase: MessageDialogUsecase,
        val stepNavigationUsecase: StepNavigationUsecase,
        val getStringUsecase: GetStringUsecase,
        val getOrderedSelectedTasksUsecase: GetOrderedSelectedTasksUsecase,
        val analyticsUsecase: AnalyticsUsecase): ViewScope<BidAreaPriceContract.View>(), BidAreaPriceContract.Presenter {

    private var isModified: Boolean = false
    /**
     * Every assignment to areaCost sets isModified to true, even one with an equal value or null.
     * The initial Cost() does not trigger the observer.
     */
    var areaCost: Cost? by Delegates.observable(Cost()) { _, _, _ ->
        isModified = true
    }
    var isNewAreaFlow = false
    var bidId = ""
    var areaId = ""

    override fun isModified(): Boolean{
        return isModified
    }

    override fun getDetails(bidId: String, areaId: String, isNewAreaFlow: Boolean) {
        this.bidId = bidId
        this.isNewAreaFlow = isNewAreaFlow
        this.areaId = areaId

        prepareViewForServiceCall()
        ifView { view ->
            launch {
                // The outcome is checked in two separate blocks. A success fills in the screen. A
                // failure leaves the step through navigation and then shows an error. The progress
                // bar and save button are reset for any outcome.
                val outcome = getAreaDetailUsecase.execute(bidId, areaId)
                when (outcome) {
                    is Outcome.Success -> handleGetAreaDetailSuccess(outcome.value)
                    else -> Unit
                }

                when (outcome) {
                    is Outcome.Failure -> {
                        stepNavigationUsecase.execute(isNewAreaFlow, view)
                        messageDialogUsecase.showError()
                    }
                    else -> Unit
                }

                view.hideProgressBar()
                view.updateSaveButtonState(true)
            }
        }
    }

    private fun handleGetAreaDetailSuccess(area: Area) {
        area.cost?.let { it ->
            areaCost = it
            // This reset must come after the assignment, because the observer has just set the
            // flag to true, and loading a stored cost is not a user edit. If the area has no cost,
            // the default Cost() stays in place and the flag is left unchanged.
            isModified = false
        }

        setupButtons()
        setTasksLabel()

        ifView { view ->
            view.setText(R.id.area_label, getStringUsecase.execute(R.string.area_label_image_screen))
            view.setText(R.id.area_value, area.name)

            areaCost?.let {
                view.showPricingContent(it, AREA_PRICING_ID)
            }
        }
    }

    private fun setTasksLabel() {
        ifView { v ->
            launch {
                // This runs in its own coroutine, separate from the load. If the outcome is not a
                // success, both task labels stay unset.
                when (val outcome = getOrderedSelectedTasksUsecase.execute(
                        bidId, areaId
                )) {
                    is Outcome.Success -> {
                        v.setText(
                                R.id.tasks_label,
                                getStringUsecase.execute(R.string.selected_tasks)
                        )
                        v.setText(R.id.tasks_value, outcome.value)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun setupButtons() {
        ifView { v ->

            if (isNewAreaFlow) {
                v.setText(
                        R.id.savePriceButton,
                        getStringUsecase.execute(R.string.done)
                )
                v.setVisibility(
                        R.id.saveGoToSummaryButton, View.VISIBLE
                )
                v.setVisibility(
                        R.id.discardButton, View.GONE
                )

            } else {
                v.setText(
                        R.id.savePriceButton,
                        getStringUsecase.execute(R.string.save_button)
                )
                v.setVisibility(
                        R.id.saveGoToSummaryButton, View.GONE
                )
                v.setVisibility(
                        R.id.discardButton, View.VISIBLE
                )
            }

        }
    }

    private fun prepareViewForServiceCall() {
        ifView { view ->
            view.updateSaveButtonState(false)
            view.showProgressBar()
        }
    }

    override fun saveButtonClicked() {
        // The analytics event is logged before saving, even when nothing has changed. A null cost
        // logs an empty parameter map.
        analyticsUsecase.logSaveEvent(
            getStringUsecase.execute(R.string.analytics_save_type_complete_flow),
            areaCost?.getPricingCalculatorSaveParams() ?: emptyMap()
        )

        save()
    }

    override fun secondarySaveButtonClicked() {
        analyticsUsecase.logSaveEvent(
            getStringUsecase.execute(R.string.analytics_save_type_exit_flow),
            areaCost?.getPricingCalculatorSaveParams() ?: emptyMap()
        )

        save()
    }

    private fun save() {
        // If nothing was edited, the presenter only navigates on and makes no update call.
        if (isModified)
            updateArea()
        else
            cancel()
    }

    override fun updatePricingDetails(cost: Cost) {
        areaCost = cost
    }

    private fun updateArea() {
        prepareViewForServiceCall()

        ifView { view ->
            launch {
                // The updater copies the stored area and replaces its cost with the current
                // areaCost. After a discard, that value is null.
                val outcome = updateAreaDetailUsecase.execute(
                        bidId, areaId, { it.copy(cost = areaCost) },
                )
                // Navigation happens only on success. On failure, the user stays on this screen
                // and sees the error.
                when (outcome) {
                    is Outcome.Success -> {
                        stepNavigationUsecase.execute(isNewAreaFlow, view)
                    }
                    else -> Unit
                }

                when (outcome) {
                    is Outcome.Failure -> {
                        messageDialogUsecase.showError()
                    }
                    else -> Unit
                }

                view.hideProgressBar()
                view.updateSaveButtonState(true)
            }
        }
    }

    override fun onViewResumed() {
        // The screen name depends on the flow, for example "Project Bid - Create Area Subtotal
        // Calculator" for a new area.
        analyticsUsecase.logEvent(
            getStringUsecase.execute(R.string.analytics_pb_screen_view),
            mapOf(getStringUsecase.execute(R.string.analytics_pb_screen_name) to "Project Bid - ${if (isNewAreaFlow) "Create" else "Edit"} Area Subtotal Calculator")
        )
    }

    private fun cancel() {
        ifView { view ->
            stepNavigationUsecase.execute(isNewAreaFlow, view)
        }
    }

    override fun discardButtonClicked() {
        // The cost is cleared, and updateArea is called directly, so the null cost is always
        // written and the isModified check in save is bypassed.
        areaCost = null
        updateArea()
    }
}
