/*
 * Loads an area for a bid, fills in its screen, tracks product additions and removals in an
 * ordered set, and saves that set back. getDetails must run first, because it stores bidId, areaId
 * and isNewAreaFlow, and every later load, save and navigation reads them. Work runs in coroutines
 * launched from ViewScope and reaches the screen only while a view is attached through ifView.
 * isNewAreaFlow chooses the button labels, the analytics names and where the secondary button
 * leads.
 */
package com.evdarex.pro.bid.core.areadetail.areaproduct

import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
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
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedSelectedTasksUsecase
import com.evdarex.pro.bid.core.areadetail.productsToSearchResults
import com.evdarex.pro.bid.core.logSaveEvent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

const val INPUT_DELAY_IN_MILLIS = 300L
const val INPUT_MIN_LENGTH = 3
/**
 * Used as screenNumber, the current step shown next to the total from
 * getAreaFlowScreenCountUsecase.
 */
const val NEW_AREA_FLOW_SCREEN_4 = 4

class BidAreaProductPresenter @Inject constructor(
    private val getAreaDetailUsecase: GetAreaDetailUsecase,
    val updateProductsUsecase: UpdateProductsUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val stepNavigationUsecase: StepNavigationUsecase,
    val stringUsecase: GetStringUsecase,
    val getAreaFlowScreenCountUsecase: GetAreaFlowScreenCountUsecase,
    val analyticsUsecase: AnalyticsUsecase,
    val getOrderedSelectedTasksUsecase: GetOrderedSelectedTasksUsecase
) : ViewScope<BidAreaProductContract.View>(), BidAreaProductContract.Presenter {

    /**
     * Set by getDetails: true means the create-area flow and false means editing an existing area.
     */
    var isNewAreaFlow = false
    /**
     * Kept in insertion order. SearchResult is a data class, so two copies that differ only in
     * isAdded are separate entries.
     */
    @VisibleForTesting
    var selectedProducts = linkedSetOf<SearchResult>()
    var bidId: String = ""
    var areaId = ""
    val screenNumber = NEW_AREA_FLOW_SCREEN_4

    /**
     * Set by each add that changes the set and by each remove, and cleared after a successful
     * save.
     */
    var modified = false
        private set

    override fun isModified() = modified

    override fun getDetails(
        bidId: String,
        areaId: String,
        isNewAreaFlow: Boolean
    ) {
        // Stored before the load, because setScreenCount, setTasksLabel and later saves read these
        // fields.
        this.bidId = bidId
        this.areaId = areaId
        this.isNewAreaFlow = isNewAreaFlow
        launch {
            // On failure, stepNavigationUsecase moves the view on and an error dialog is shown.
            when (val outcome = getAreaDetailUsecase.execute(bidId, areaId)) {
                is Outcome.Success -> handleGetAreaDetailsSuccess(outcome.value)

                is Outcome.Failure -> handleGetDetailsFailure()
            }
        }
    }

    private fun handleGetAreaDetailsSuccess(area: Area) {
        setButtonLabels()
        // The count and tasks labels load in their own coroutines, so they may be set after the
        // area name and product list below.
        ifView { v ->
            setScreenCount(v)
            setTasksLabel(v)
            v.setText(
                R.id.areaName_Label,
                stringUsecase.execute(R.string.area_label_image_screen)
            )
            v.setText(
                R.id.area_value,
                area.name
            )
            // Replaces any in-memory selection with the area's stored products and leaves modified
            // unchanged.
            selectedProducts = LinkedHashSet(area.productsToSearchResults())
            v.showSelectedProducts(selectedProducts.toList())
        }
    }


    private fun setScreenCount(v: BidAreaProductContract.View) {
        launch {
            // A failed count leaves the label as it is. If the total is 6, the string is formatted
            // with 4 and 6.
            when (val outcome = getAreaFlowScreenCountUsecase.execute(bidId)) {
                is Outcome.Success -> v.setText(
                    R.id.area_name_count, stringUsecase.execute(
                        R.string.area_details_number_label,
                        screenNumber, outcome.value
                    )
                )
                else -> Unit
            }
        }
    }

    private fun setTasksLabel(v: BidAreaProductContract.View) {
        launch {
            // The outcome value is ready-made text shown under the selected-tasks heading.
            // Failures are ignored.
            when (val outcome = getOrderedSelectedTasksUsecase.execute(bidId, areaId)) {
                is Outcome.Success -> {
                    val  areaTasksLabel = outcome.value
                    v.setText(
                        R.id.areaTasks_Label,
                        stringUsecase.execute(R.string.selected_tasks)
                    )
                    v.setText(
                        R.id.tasks_value,
                        areaTasksLabel
                    )
                }
                else -> Unit
            }

        }
    }

    fun setButtonLabels() {
        // Only the edit flow relabels the buttons as save and discard and wires up the discard
        // action.
        if (isNewAreaFlow.not()) {
            ifView { view ->
                view.setText(R.id.productPrimaryButton, stringUsecase.execute(R.string.save_button))
                view.setText(
                    R.id.productSecondaryButton,
                    stringUsecase.execute(R.string.discard_products)
                )
                view.setDiscardOnClickAction()
            }
        }
    }

    private fun handleGetDetailsFailure() {
        ifView { view ->
            stepNavigationUsecase.execute(isNewAreaFlow, view)
        }
        // Shown even when no view is attached, unlike the navigation above.
        messageDialogUsecase.showError()
    }

    private fun logAnalyticsButton(@StringRes saveTypeMessage : Int){
        analyticsUsecase.logSaveEvent(stringUsecase.execute(saveTypeMessage))
    }

    override fun onSaveButtonClicked() {
        if (isNewAreaFlow) logAnalyticsButton(R.string.analytics_save_type_continue_flow)
        else logAnalyticsButton(R.string.analytics_save_type_complete_flow)
        updateAreaProducts()
    }

    /**
     * Progress is hidden after either outcome. The result goes to the view captured when the save
     * was requested.
     */
    private fun updateAreaProducts(shouldGoToBidSummary: Boolean = false) {
        ifView { view ->
            launch {
                view.showProgress()
                when (val outcome =
                    updateProductsUsecase.execute(bidId, areaId, selectedProducts)
                ) {
                    is Outcome.Success -> handleUpdateProductsSuccess(
                        shouldGoToBidSummary,
                        view
                    )
                    is Outcome.Failure -> messageDialogUsecase.showError()
                }
                view.hideProgress()
            }
        }
    }


    /**
     * Clears modified, then opens the bid summary if asked to; otherwise stepNavigationUsecase
     * picks the next screen.
     */
    @VisibleForTesting
    fun handleUpdateProductsSuccess(
        shouldGoToBidSummary: Boolean,
        view: BidAreaProductContract.View
    ) {
        modified = false
        if (shouldGoToBidSummary)
            view.navigateToBidSummaryScreen()
        else
            stepNavigationUsecase.execute(isNewAreaFlow, view)
    }

    override fun onSecondaryButtonClicked() {
        // In the create flow this saves the current selection and exits to the bid summary. In the
        // edit flow it empties the selection and saves that, discarding every product, but only
        // while a view is attached.
        if (isNewAreaFlow)
        {
            logAnalyticsButton(R.string.analytics_save_type_exit_flow)
            updateAreaProducts(true)
        }
        else ifView { _ ->
            selectedProducts.clear()
            updateAreaProducts()
        }
    }

    override fun addProductClicked(result: SearchResult) {
        ifView { view ->
            view.hideSearchProductsView()
            // The stored copy is always flagged as added. Re-adding a product already held makes
            // add return false, so nothing changes: no modified flag, no view update and no
            // analytics.
            val addedResult = result.copy(isAdded = true)
            if (selectedProducts.add(addedResult)) {
                modified = true
                launch {
                    delay(INPUT_DELAY_IN_MILLIS)
                    view.addSelectedProduct(
                        addedResult
                    )
                    analyticsUsecase.logEvent(
                        R.string.analytics_add_button, mapOf(
                            R.string.analytics_product_parameter to addedResult.label
                        )
                    )
                }
            }
        }
    }

    override fun removeProductClicked(result: SearchResult) {
        // Both isAdded variants are removed because set equality includes that flag. For example,
        // removing a result with isAdded false also drops the true copy stored by
        // addProductClicked.
        selectedProducts.remove(
            result
        )
        selectedProducts.remove(
            result.copy(
                isAdded = result.isAdded.not()
            )
        )
        // Set even if neither variant was in the set.
        modified = true
        ifView { view ->
            launch {
                delay(INPUT_DELAY_IN_MILLIS)
                view.removeSelectedProduct(
                    result
                )
            }
        }
        // Logged whether or not a view is attached.
        analyticsUsecase.logEvent(
            R.string.analytics_delete_search_result, mapOf(
                R.string.analytics_pb_screen_name to
                        stringUsecase.execute(R.string.analytics_pb_area_product_search_screen)
            )
        )
    }

    override fun onResume() {
        // takeIf gives null outside the create flow, so the elvis operator falls back to Edit.
        val screenName = "Project Bid - " + ("Create".takeIf { isNewAreaFlow } ?: "Edit") + " Area Product Search List"
        logScreenViewEvent(screenName)
    }

    private fun logScreenViewEvent(screenName: String) {
        analyticsUsecase.logEvent("screen_view", mapOf("screen_name" to screenName))
    }

    override fun handleSearchViewVisibility(visibility: Int) {
        logScreenViewEvent(
            when(visibility){
                View.VISIBLE -> "Project Bid - Area Search Product"
                else -> "Project Bid - " + ("Create".takeIf { isNewAreaFlow } ?: "Edit") + " Area Product Search List"
            }
        )
        ifView { v ->
            v.setVisibility(R.id.search_layout,visibility)
        }
    }
}
