/*
 * Defines the project duration screen contract: the presenter loads lookups, fetches a bid's
 * duration, reacts to amount edits and unit picks from a menu, and saves or deletes, while the
 * view shows the picker, unit, amount, progress and button state and then dismisses itself.
 */
package com.evdarex.pro.bid.core.biddetail.projectduration

import com.evdarex.pro.bid.ui.MenuOption

interface BidProjectDurationContract {
    interface View {
        fun showOptionPicker(options: List<MenuOption>, title: String)
        fun showUnit(discountUnit: String)
        fun showAmount(amount: String)
        fun showProgress()
        fun hideProgress()
        fun setButtonState(isEnabled: Boolean)
        fun dismiss()
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun loadLookups()
        fun logAnalyticsForScreenName()
        fun getDetails(bidId: String)
        fun unitOptionClicked()
        fun amountChanged(newValue: String)
        fun unitOptionSelected(selectedOption: Int)
        fun deleteInfo()
        fun isModified(): Boolean
        fun onSaveButtonClicked()
    }
}
