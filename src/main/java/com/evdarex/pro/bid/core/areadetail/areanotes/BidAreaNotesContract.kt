/*
 * Defines how the area notes screen and its presenter talk: the view offers navigation targets,
 * button, label and note setters and progress display, while the presenter takes the bid and area
 * ids, button clicks and note edits.
 */
package com.evdarex.pro.bid.core.areadetail.areanotes

import com.evdarex.pro.bid.core.OnResumeResponder
import com.evdarex.pro.bid.core.areadetail.StepNavigationUsecase

class BidAreaNotesContract {
    interface View : StepNavigationUsecase.View {
        fun navigateToTaskPricing(bidId: String)
        fun navigateToAreaSubtotalPricing(bidId: String)
        fun setSaveButtonText(text: String)
        fun showNote(text: String?)
        fun setSaveButtonEnabled(state: Boolean)
        fun setText(resId: Int, value: String)
        fun updateViewVisibility(resId: Int, vis: Int)
        fun navigateToBidSummaryScreen()
        fun showProgress()
        fun hideProgress()
    }

    interface Presenter : OnResumeResponder {
        fun attachView(view: View)
        fun detachView()
        /**
         * isNewAreaFlow defaults to false when omitted.
         */
        fun getDetails(bidId: String, areaId: String, isNewAreaFlow: Boolean = false)
        fun onPrimaryButtonClicked()
        fun onSecondaryButtonClicked()
        fun discardNotes()
        /**
         * Reports whether the note was edited since the last load or successful save.
         */
        fun isModified(): Boolean
        fun getNextStep()
        fun onNoteChanged(note: CharSequence?)
    }
}
