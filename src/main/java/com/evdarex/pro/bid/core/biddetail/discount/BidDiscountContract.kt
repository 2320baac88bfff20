/*
 * Defines both sides of the bid discount editing screen. The presenter receives load requests and
 * user events, and drives the view through progress, amount, unit, validator, button and picker
 * calls until it is dismissed.
 */
package com.evdarex.pro.bid.core.biddetail.discount

import com.evdarex.pro.bid.core.OnResumeResponder
import com.evdarex.pro.bid.ui.MenuOption

interface BidDiscountContract {
    interface View {
        fun showProgress()
        fun hideProgress()

        fun showAmount(amount: String)
        fun showUnit(discountUnit: String)
        /**
         * Receives the selected unit id, or an empty string when the bid has none.
         */
        fun updateInputValidator(unitId: String)

        fun updateButtonState(state: Boolean)

        fun showOptionPicker(options: List<MenuOption>)

        fun dismiss()
    }
    interface Presenter: OnResumeResponder {
            fun loadDetails(bidId: String)
            fun loadLookups()

            fun amountChanged(
                newValue: String
            )

            fun unitOptionClicked()

            fun unitOptionSelected(selectedOption: Int)

            fun attachView(view: com.evdarex.pro.bid.core.biddetail.discount.BidDiscountContract.View)
            fun detachView()

            fun saveClicked()
            fun isModified(): Boolean
            fun onDiscardConfirmed()
    }


}
