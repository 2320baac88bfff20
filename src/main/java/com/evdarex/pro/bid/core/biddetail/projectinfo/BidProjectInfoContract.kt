/*
 * Declares the view and presenter pair for a bid's project-info screen, where the presenter edits
 * a Contact, checks for edits and pushes state or field errors to the view. The presenter also
 * receives resume callbacks through OnResumeResponder.
 */
package com.evdarex.pro.bid.core.biddetail.projectinfo

import com.evdarex.pro.bid.core.OnResumeResponder
import com.evdarex.pro.bid.core.biddetail.Contact
import com.evdarex.pro.bid.ui.MenuOption

interface BidProjectInfoContract {
    interface View {
        fun showState(stateAbbreviation: String)
        fun showOptionPicker(options: List<MenuOption>, title: String?)
        fun setTextfieldError(containerResId: Int, message: String?)
        fun setNextButtonState(state: Boolean)
        fun returnToBidDetailScreen()
        fun addTextWatchers()
        fun setText(resId: Int, text: String)
        fun showNextScreen(contact: Contact)

    }

    interface Presenter : OnResumeResponder {
        fun attachView(view: View)
        fun detachView()
        fun onStateClicked()
        fun deleteInfo()
        fun inputChanged(contactChanges: Contact, fieldId: Int)
        /**
         * Callers that omit the flag get false, which marks the save as not coming from the
         * secondary button.
         */
        fun saveDetails(isFromSecondaryButton: Boolean = false)
        fun getLookups()
        /**
         * contact may be null, and isAddressScreen defaults to false when a caller leaves it out.
         */
        fun loadDetails(bidId: String, contact: Contact?, isAddressScreen: Boolean = false)
        fun isModified(): Boolean
    }
}
