/*
 * Declares the view and presenter pair for the area task screen. The presenter is attached to a
 * view, loads details for a bid and area, and reacts to checkbox, custom-task and button events.
 * It drives the view's task list, progress, save button and other-input field.
 */
package com.evdarex.pro.bid.core.areadetail.areatasks

import com.evdarex.pro.bid.core.OnResumeResponder
import com.evdarex.pro.bid.core.areadetail.StepNavigationUsecase

interface BidAreaTasksContract {
    interface View : StepNavigationUsecase.View {
        fun showOtherInput()
        fun hideOtherInput()
        fun setupTasks(tasks: List<AreaTaskViewModel>)
        fun addTaskCheckbox(task: AreaTaskViewModel, isSelected: Boolean)
        fun navigateToBidDetail()
        fun setSaveButtonState(state: Boolean)
        fun setText(resId: Int, value: String)
        fun showProgress()
        fun hideProgress()
        fun updateButtonVisibility(buttonResId: Int, visible: Int)
    }

    interface Presenter : OnResumeResponder {
        fun attachView(view: BidAreaTasksContract.View)
        fun detachView()
        fun getDetails(bidId: String, areaId: String, isNewAreaFlow: Boolean = false)
        fun isModified(): Boolean
        fun onOtherCTAClicked(isVisible:Boolean)
        fun onCustomTaskNameChange(taskName: String)
        fun onOtherTaskTextChange(keyCode: Int, eventAction: Int): Boolean
        fun onTasksChanged(task: AreaTaskViewModel, isSelected: Boolean)
        fun saveClicked()
        fun secondaryButtonClicked()
        fun discardTasks()
    }
    /**
     * Marker type that the task view model implements.
     */
    interface Model
}
