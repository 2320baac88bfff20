package com.evdarex.pro.checkout.presentation.payment

import com.evdarex.base.ui.LabelId
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.domain.CreditCardType

/**
 * The first type in declaration order whose pattern matches the whole string wins, so reordering
 * the enum can change results. No match gives UNKNOWN.
 */
fun String.toCreditCardType(): CreditCardType {
    return CreditCardType.values().firstOrNull {
        it.regexPattern.matcher(this).matches()
    } ?: CreditCardType.UNKNOWN
}

/**
 * Labels with other ids are ignored. A repeated id overwrites the earlier value, and an empty list
 * gives a default AddCardDetails.
 */
fun List<LabelId>.toAddCardDetails(): AddCardDetails {
    var addCardDetails = AddCardDetails()
    forEach {
        addCardDetails = when (it.labelId) {
            R.string.card_number -> addCardDetails.copy(number = it.text)
            R.string.card_holder_name -> addCardDetails.copy(holderName = it.text)
            R.string.exp_hint_month -> addCardDetails.copy(expMonth = it.text)
            R.string.exp_hint_year -> addCardDetails.copy(expYear = it.text)
            R.string.security_code -> addCardDetails.copy(securityCode = it.text)
            else -> addCardDetails
        }
    }
    return addCardDetails
}

/**
 * Splits on single spaces only, so "Ann Lee" passes, while "Ann" and "Ann  Lee" (double space)
 * fail.
 */
fun String.hasFirstAndLastName(): Boolean {
    val split = trim().split(" ")
    return split.size > 1 && !split.any { it.isEmpty() }
}

/**
 * These label ids must match the ones read in toAddCardDetails.
 */
internal fun addCardDetailsInputs(): List<AddPaymentMethodViewModel.InputModel> = listOf(
    AddPaymentMethodViewModel.InputModel(
        R.string.card_number
    ),
    AddPaymentMethodViewModel.InputModel(
        R.string.card_holder_name
    ),
    AddPaymentMethodViewModel.InputModel(
        R.string.exp_hint_month
    ),
    AddPaymentMethodViewModel.InputModel(
        R.string.exp_hint_year
    ),
    AddPaymentMethodViewModel.InputModel(
        R.string.security_code
    )
)

// An accepted card narrows the list to itself; anything else shows all accepted cards
internal fun CreditCardType.acceptedCardsFiltered(): List<CreditCardType> =
    acceptedCards().let { if (it.contains(this)) listOf(this) else it }

/**
 * Keeps enum order and leaves out DISCOVER and UNKNOWN.
 */
fun acceptedCards(): List<CreditCardType> = CreditCardType.values().filter {
    it != CreditCardType.DISCOVER && it != CreditCardType.UNKNOWN
}
