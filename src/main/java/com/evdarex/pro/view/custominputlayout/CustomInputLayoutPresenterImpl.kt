/*
 * Validates one text field's input and drives its clear button and secondary error through the
 * attached view. A caller attaches the view, sets the layout flags and, for card fields, the
 * current card type. Focus changes then either show the clear button and hide the error, or hide
 * the button and validate. Validation reads the flags and the stored card type, so both must be
 * set before focus is lost.
 */
package com.evdarex.pro.view.custominputlayout

import android.view.View
import com.evdarex.pro.R
import com.evdarex.pro.analytics.Analytics
import com.evdarex.pro.checkout.domain.CreditCardType
import javax.inject.Inject

class CustomInputLayoutPresenterImpl @Inject constructor(
    val analytics: Analytics
) : CustomInputLayoutContract.Presenter {

    /**
     * Must be set through attachView before any focus or validation call, or the lateinit access
     * throws.
     */
    lateinit var view: CustomInputLayoutContract.View
    var isName: Boolean = false
    var isCreditCard: Boolean = false
    var isSecurityCode: Boolean = false
    /**
     * Defaults to true, so the clear button stays gone until setLayoutType allows it.
     */
    var hideClearButton: Boolean = true
    var creditCardType: CreditCardType = CreditCardType.UNKNOWN

    override fun attachView(view: CustomInputLayoutContract.View) {
        this.view = view
    }

    /**
     * Each set flag runs its own check in order. With several set, the last check's show or hide
     * call wins, and with none set nothing changes.
     */
    override fun handleTextfieldErrorMessage(input: String) {
        if (isName) {
            handleNameTextfieldErrorMessage(input)
        }
        if (isCreditCard) {
            handleCreditCardTextfieldErrorMessage(input)
        }
        if (isSecurityCode) {
            handleSecurityCodeTextfieldErrorMessage(input)
        }
    }

    override fun updateCreditCardType(cardType: CreditCardType) {
        this.creditCardType = cardType
    }

    override fun handleFocusChange(hasFocus: Boolean, input: String) {
        // A focused field with the clear button disabled also takes the else branch, so it is
        // validated even while focused.
        if (hasFocus && !hideClearButton) {
            view.setClearButtonVisibility(View.VISIBLE)
            view.hideSecondaryError()
        } else {
            view.setClearButtonVisibility(View.GONE)
            handleTextfieldErrorMessage(input)
        }
    }

    override fun setLayoutType(
        isName: Boolean,
        isCreditCard: Boolean,
        isSecurityCode: Boolean,
        hideClearButton: Boolean
    ) {
        this.isName = isName
        this.isCreditCard = isCreditCard
        this.isSecurityCode = isSecurityCode
        this.hideClearButton = hideClearButton
    }

    private fun handleNameTextfieldErrorMessage(input: String) {
        // Splits on single spaces: "Ann" gives one part and shows the error, while "Ann Lee" gives
        // two and hides it.
        if (input.split(" ").size < 2) {
            view.showSecondaryError(R.string.card_name_declined_message)
        } else {
            view.hideSecondaryError()
        }
    }

    private fun handleCreditCardTextfieldErrorMessage(input: String) {
        val isKnownType = creditCardType != CreditCardType.UNKNOWN
        val isDiscover = creditCardType == CreditCardType.DISCOVER
        val isLengthValidForType = (input.length == creditCardType.numberOfDigits)
        // Discover cards are rejected whatever their length and logged to analytics. UNKNOWN or a
        // length other than the type's digit count shows the invalid-number error.
        if (isKnownType && !isDiscover && isLengthValidForType) {
            view.hideSecondaryError()
        } else if (isDiscover){
            view.showSecondaryError(R.string.error_message_discover_credit_card)
            analytics.logEvent(
                "error_discover_card",
                mapOf("interaction_type" to "error")

            )
        } else {
            view.showSecondaryError(R.string.error_message_invalid_credit_card_number)
        }
    }

    private fun handleSecurityCodeTextfieldErrorMessage(input: String) {
        // Only an exact match to the current type's security code length passes; shorter or longer
        // input shows the error.
        if (input.length == creditCardType.maxLengthOfSecurityCode) {
            view.hideSecondaryError()
        } else {
            view.showSecondaryError(R.string.error_message_invalid_security_code)
        }
    }

}
