/*
 * Declares how the area price screen and its presenter talk: the presenter loads an area's pricing
 * by bid and area id and takes cost edits and clicks, while the view shows the cost for a pricing
 * method, enables saving by field validity and shows progress.
 */
package com.evdarex.pro.bid.core.areadetail.areaprice

import com.evdarex.pro.bid.core.OnResumeResponder
import com.evdarex.pro.bid.core.areadetail.Cost
import com.evdarex.pro.bid.core.areadetail.StepNavigationUsecase

interface BidAreaPriceContract {
    interface View: StepNavigationUsecase.View {
        fun setText(resId: Int, value: String)
        fun setVisibility(buttonResId: Int, visibility: Int)
        fun updateSaveButtonState(areAllFieldsValid: Boolean)
        fun showProgressBar()
        fun hideProgressBar()
        fun showPricingContent(cost: Cost, pricingMethodId: String)
    }
    interface Presenter: OnResumeResponder {
        fun attachView(view: View)
        fun getDetails(bidId: String, areaId: String, isNewAreaFlow: Boolean = false)
        fun updatePricingDetails(cost: Cost)
        fun saveButtonClicked()
        fun secondarySaveButtonClicked()
        fun discardButtonClicked()
        fun isModified(): Boolean
        fun detachView()
    }
}
