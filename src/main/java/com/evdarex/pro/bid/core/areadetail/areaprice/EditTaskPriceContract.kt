/*
 * Declares the presenter and view roles for editing one task's price: the presenter loads a task
 * by bid, area and task ids and saves it, while the view shows labels, pricing content, progress
 * and a save button.
 */
package com.evdarex.pro.bid.core.areadetail.areaprice

import androidx.annotation.IdRes
import com.evdarex.pro.bid.core.OnResumeResponder
import com.evdarex.pro.bid.core.areadetail.Cost

interface EditTaskPriceContract {

    interface Presenter : OnResumeResponder {

        fun getDetails(bidId: String, areaId: String, taskId: String)

        fun setAreaFlow(isNewAreaFlow: Boolean)

        fun saveButtonClicked()

        fun updatePricingDetails(cost: Cost)

        fun attachView(view: View)

        fun detachView()

        /**
         * Tells whether the task's cost changed since it was loaded.
         */
        fun isModified(): Boolean
    }

    interface View {

        fun setText(@IdRes resId: Int, value: String)

        fun showEditPricingContent(taskCost: Cost, pricingMethodId: String)

        fun updateSaveButtonState(isEnabled: Boolean)

        fun showProgressBar()

        fun hideProgressBar()

        fun dismiss()
    }
}
