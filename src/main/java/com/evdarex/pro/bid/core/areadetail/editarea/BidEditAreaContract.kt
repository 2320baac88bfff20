/*
 * Defines the presenter and view pair for editing one area of a bid. The presenter loads details
 * by bid id and area id, reacts to taps on each field and on save, and answers through the view's
 * show and set calls.
 */
package com.evdarex.pro.bid.core.areadetail.editarea

interface BidEditAreaContract {

    interface Presenter {

        fun attachView(view: View)

        fun detachView()

        fun getDetails(bidId: String, areaId: String)

        fun onNameClicked()

        fun onImageClicked()

        fun onAreaSubtotalClicked()

        fun onTasksClicked()

        fun onProductClicked()

        fun onNotesClicked()

        fun onSaveButtonClicked()

    }

    /**
     * Several show calls take a Pair of a String and an Int, and the parameter name
     * areaNameWithVisibility marks that Int as a visibility value. Navigation goes through the
     * inherited navigateTo.
     */
    interface View : ViewNavigator {
        fun showProgressBar()

        fun hideProgressBar()

        fun setImageContentDescription(area: String)

        fun showAreaNameCardView(areaNameWithVisibility: Pair<String, Int>)

        fun showProducts(value: Pair<String, Int>)

        fun showTasks(areaTaskList: Pair<String, Int>)

        fun showSubTotal(bidAreaSubTotal: String)

        fun setAreaCardVisibility(visibility: Int)

        fun showDefaultImage()

        fun showUploadedImage(uploadedImageUrl: String)

        fun dismiss()

        fun showContent()

        fun showAreaNotes(areaNotes: Pair<String, Int>)

    }

    interface ViewNavigator{
        fun navigateTo(activityClass: Class<*>)
    }
}
