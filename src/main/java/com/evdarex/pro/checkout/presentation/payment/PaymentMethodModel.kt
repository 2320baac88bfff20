/*
 * Describes one payment option that can combine a card model with saved card details. Each
 * accessor prefers the card model's field and falls back to the saved details. The error property
 * picks the first blocking condition in priority order.
 */
package com.evdarex.pro.checkout.presentation.payment

import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.network.CreditCardModel

data class PaymentMethodModel(
    val imageResource: Int = R.drawable.ic_credit_card_generic,
    val paymentId: String = "",
    val creditCardDetails: CreditCardDetails? = null,
    val evdarexCreditDetails: EvdarexCreditDetails? = null,
    val creditCardModel : CreditCardModel? = null
) {

    /**
     * True whenever creditCardModel is set, whatever the details hold. When both are set,
     * isSavedCard is false.
     */
    val isPayeezyTempCardOrAdyenCard get() = creditCardModel != null

    val isSavedCard get() = creditCardDetails!=null && creditCardModel==null

    fun expirationDate():String?{
        // If creditCardModel exists but its expDate is null, the date from the saved details is
        // used.
        return creditCardModel?.expDate ?: creditCardDetails?.expirationDate
    }

    fun swCreditIsBad():Boolean {
        return evdarexCreditDetails?.hasBadDebt ?: false
    }

    fun creditCardName():String?{
        return creditCardModel?.ccName ?:creditCardDetails?.name
    }

    fun creditCardType():String?{
        return creditCardModel?.type ?: creditCardDetails?.type
    }

    fun cardToken():String?{
        return creditCardModel?.number ?: creditCardDetails?.maskedToken
    }

    /**
     * The first matching branch wins, so an expired Discover card reports DISCOVER. Bad debt shows
     * only when the card details raise no error. Only creditCardDetails is checked, so a
     * model-only card reports NO_PAYMENTS_AVAILABLE unless credit details exist.
     */
    val error:PaymentMethodModelError
        get() = when {
            creditCardDetails == null && evdarexCreditDetails==null -> {
                PaymentMethodModelError.NO_PAYMENTS_AVAILABLE
            }
            creditCardDetails?.type?.lowercase() == "discover" -> {
                PaymentMethodModelError.DISCOVER
            }
            creditCardDetails?.isExpired() == true -> {
                PaymentMethodModelError.EXPIRED_CARD
            }
            evdarexCreditDetails?.hasBadDebt == true-> PaymentMethodModelError.BAD_DEBT

            else -> PaymentMethodModelError.NONE
        }
}

const val NUMBER_OF_MASKED_DIGITS = 5
const val ERROR_RED_HEX_VALUE = 0xFF93324C

const val HYPHEN = "-"
const val INDEX_FIRST_HYPHEN = 4
const val INDEX_SECOND_HYPHEN = 9
