/*
 * Declares the contract for the area name step. The presenter takes a setup model, tracks whether
 * the name was edited, and reacts to name changes, continue and discard. The view is also a
 * StepNavigationUsecase.View, so the navigation use case can advance or dismiss it.
 */
package com.evdarex.pro.bid.core.areadetail

import androidx.annotation.StringRes
import com.evdarex.pro.bid.core.OnResumeResponder

interface BidAreaNameContract {
    interface Presenter: OnResumeResponder {
        fun attachView(view: View)
        fun detachView()
        fun getDetails(setupModel: BidAreaNameSetupModel)
        fun isModified(): Boolean
        fun onNameChanged(newName: String)
        fun onContinueButtonClicked()
        fun onDiscardConfirmed()

        /**
         * areaId is mutable, so it can be set or changed after construction.
         */
        var areaId: String
    }

    interface View: StepNavigationUsecase.View {
        fun showName(text: String?)
        fun setHeaderText(value: String)
        fun setScreenCountLabel(screenNumber: Int, screenCount: Int)
        fun setSaveButtonLabel(label: String)
        fun setText(@StringRes resId: Int, value: String)
        fun isButtonEnabled(state: Boolean)
        fun showProgress()
        fun hideProgress()
        fun showDiscardButton()
    }

    /**
     * Marker type; BidAreaNameSetupModel implements it.
     */
    interface Model
}
