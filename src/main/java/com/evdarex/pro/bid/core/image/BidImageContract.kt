/*
 * Declares the view and presenter for the image screen of a bid logo or of an area. The presenter
 * also answers resume callbacks through OnResumeResponder and exposes imageFile, the image the
 * user has picked but not yet saved.
 */
package com.evdarex.pro.bid.core.image

import android.graphics.Bitmap

import com.evdarex.pro.bid.core.OnResumeResponder
import com.evdarex.pro.bid.ui.MenuOption

import java.io.File

interface BidImageContract {

    interface View {
        fun navigateToBidDetail()
        fun navigateToEditArea()
        fun navigateToAreaTasks()
        fun navigateToEditAreaName()
        fun setText(resId: Int, value: String)
        fun showAreaName(name: String)
        fun openCamera()
        fun openGallery()
        fun showAddInstructions()
        fun showUpdateInstructions()
        fun progressVisibility(visibility: Int)
        fun showScreenCountLabel(screenNumber: Int, screenCount: Int)
        fun showSaveSummaryButton()
        fun showDiscardButton()
        fun showImage(url: String)
        fun hideImage()
        fun showImageUploadConsent()
        fun showRemoveImageButton()
        fun hideRemoveImageButton()
        fun showOptionPicker(options: List<MenuOption>)
    }

    interface Presenter: OnResumeResponder {
        fun isModified(): Boolean
        /**
         * Null means remove the image; the presenter's starting sentinel file means nothing has
         * changed.
         */
        var imageFile: File?
        fun attachView(view: View)
        fun detachView()
        fun loadArea()
        /**
         * isNewAreaFlow defaults to false, and the override inherits this default, so callers may
         * omit it.
         */
        fun loadImage(bidId: String, areaId: String?, isNewAreaFlow: Boolean = false)
        fun addButtonClicked()
        fun handleBackPressed()
        /**
         * With the default false, the presenter leaves to the flow's usual next screen instead of
         * going to bid detail.
         */
        fun saveButtonClicked(dismissToBidDetail: Boolean = false)
        fun onDiscardConfirmed()
        fun createImageFile(bitmap: Bitmap?, filesDir: File)
        fun handleImageConsent()
        fun handleRemoveImageButtonClicked()
    }
}
