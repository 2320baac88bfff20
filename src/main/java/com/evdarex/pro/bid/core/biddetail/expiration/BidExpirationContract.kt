/*
 * Defines both sides of the bid expiration editing screen. The presenter loads lookups and
 * details, opens a titled unit picker, and saves or deletes the expiration, while the view shows
 * progress, the unit and the button state.
 */
package com.evdarex.pro.bid.core.biddetail.expiration

import com.evdarex.pro.bid.ui.MenuOption

interface BidExpirationContract {
    interface Presenter {
        fun getLookups()
        fun loadDetails(bidId: String)

        fun unitOptionClicked()

        fun attachView(view: View)
        fun detachView()

        fun doneButtonClicked()
        fun isModified(): Boolean
        fun deleteExpirationInfo()
    }

    interface View {
        fun showProgress()
        fun hideProgress()

        fun showUnit(expirationUnit: String)
        fun updateButtonState(isEnabled: Boolean)

        fun showOptionPicker(options: List<MenuOption>, title: String)

        fun dismiss()
    }
}
