/*
 * Defines the two-sided contract for an input field: the presenter receives focus, text and
 * card-type events and answers by toggling the view's clear button and secondary error message.
 */
package com.evdarex.pro.view.custominputlayout

import androidx.annotation.StringRes
import com.evdarex.pro.checkout.domain.CreditCardType

interface CustomInputLayoutContract {

    interface View {
        fun showSecondaryError(@StringRes errorMessageResId: Int)
        fun hideSecondaryError()
        fun setClearButtonVisibility(visibility: Int)
    }

    interface Presenter {

        fun attachView(view: View)
        fun handleFocusChange(hasFocus: Boolean, input: String)
        fun handleTextfieldErrorMessage(input: String)
        fun updateCreditCardType(cardType: CreditCardType)
        /**
         * Chooses which validations run and whether the clear button may appear; the flags are
         * independent, not exclusive.
         */
        fun setLayoutType(
            isName: Boolean,
            isCreditCard: Boolean,
            isSecurityCode: Boolean,
            hideClearButton: Boolean
        )

    }

}
