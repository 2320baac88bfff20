package com.evdarex.pro.checkout.presentation.payment

import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodSectionViewModel.State

/**
 * A Discover card gets the error layout instead of the three info lines. A null card is never
 * treated as Discover.
 */
internal fun PaymentMethodModel.toUiModel(): State {
    return if (creditCardDetails?.isDiscover() == true) {
        toDiscoverUiModel()
    } else {
        toPaymentUiModel()
    }
}

private fun PaymentMethodModel.toDiscoverUiModel(): State {
    val errorMessage = Pair<Int, List<String>>(R.string.invalid_credit_card_messaging, emptyList())

    // The edit icon appears only when a card or credit account exists. With neither, the end icon
    // is null.
    val endIconRessource = if (creditCardDetails != null || evdarexCreditDetails != null) R.string.edit else null

    // Only line1 is set here, so line2 and line3 keep State's defaults.
    return State(
        paymentMethod = this,
        endIconResource = endIconRessource,
        line1Model = errorMessage,
        error = error,
    )
}

private fun PaymentMethodModel.toPaymentUiModel(): State {
    val line1Model = assembleLine1()
    val line2Model = assembleLine2()
    val line3Model = assembleLine3()

    val endIconRessource = if (creditCardDetails != null || evdarexCreditDetails != null) R.string.edit else null

    return State(
        paymentMethod = this,
        endIconResource = endIconRessource,
        line1Model = line1Model,
        line2Model = line2Model,
        line3Model = line3Model,
        error = error,
    )
}

/**
 * A card takes precedence over a credit account, and with neither the user is prompted to add a
 * method. For example, type "X" and token "*1234" become the two format arguments.
 */
internal fun PaymentMethodModel.assembleLine1(): Pair<Int, List<String>> {
    val type = creditCardDetails?.type ?: ""
    val masked = creditCardDetails?.maskedToken ?: ""

    return if (creditCardDetails != null) {
        return R.string.concatenate_two_strings_with_space to listOf(type, masked)
    } else {
        if (evdarexCreditDetails != null) R.string.evdarex_williams_credit_account to emptyList()
        else R.string.title_add_a_payment_method to emptyList()
    }
}

/**
 * This returns null when there is neither a card nor a credit account.
 */
internal fun PaymentMethodModel.assembleLine2(): Pair<Int, List<String>>? {
    val acctNumber = evdarexCreditDetails?.maskedAccountNumber ?: ""
    val custName = evdarexCreditDetails?.accountName ?: ""
    val name = creditCardDetails?.name ?: ""

    return if (creditCardDetails != null) {
        R.string.single_string_arg to listOf(name)
    } else {
        if (evdarexCreditDetails != null)
            R.string.format_account_info_for_payment_section to listOf(acctNumber, custName)
        else
            null
    }
}

/**
 * An expired card shows the expiry message with its date, and a valid card shows the date alone. A
 * credit account shows job number and name instead.
 */
internal fun PaymentMethodModel.assembleLine3(): Pair<Int, List<String>>? {
    val expiredCard = creditCardDetails?.isExpired() ?: false
    val expirationDateMonthAndYear = creditCardDetails?.expirationDate ?: ""

    val jobNumber = evdarexCreditDetails?.jobNumber ?: ""
    val jobName = evdarexCreditDetails?.jobName ?: ""

    return if (creditCardDetails != null && expiredCard) {
        R.string.expired_message_with_expiration_date to listOf(expirationDateMonthAndYear)
    } else {
        if (creditCardDetails != null) R.string.single_string_arg to listOf(expirationDateMonthAndYear)
        else if (evdarexCreditDetails != null) R.string.format_job_info_for_payment_section to listOf(jobNumber, jobName)
        else null
    }
}
