/*
 * Declares the task pricing screen contract: the view lists task view models, opens a price editor
 * for one task id and shows the area name and estimated subtotal, while the presenter takes task
 * selection, save, save-to-summary and discard actions.
 */
package com.evdarex.pro.bid.core.areadetail.areaprice

import com.evdarex.pro.bid.core.areadetail.StepNavigationUsecase
import com.evdarex.pro.bid.core.areadetail.areatasks.AreaTaskViewModel

interface BidAreaTaskPricingContract {
    interface View : StepNavigationUsecase.View {
        fun showTasks(tasks: List<AreaTaskViewModel>)
        fun setText(resId: Int, value: String)
        fun setVisibility(resId: Int, visibility: Int)
        fun showEditPriceScreen(taskId: String)
        fun showProgressBar()
        fun hideProgressBar()
        fun showAreaName(name: String)
        fun showEstimatedSubtotal(cost: Double)
    }

    interface Presenter {
        fun getDetails(bidId: String, areaId: String, isNewAreaFlow: Boolean = false)
        fun onTaskSelected(taskId: String)
        fun onSaveAndGoToSummaryClicked()
        fun attachView(view: View)
        fun detachView()
        fun onSaveButtonClicked()
        fun discardPrices()
    }
}
