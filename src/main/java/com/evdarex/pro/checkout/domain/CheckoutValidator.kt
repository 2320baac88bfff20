/*
 * Checks the current checkout model before an order is placed, reading value from
 * CheckoutModelUpdates afresh in each check so results follow the latest update. isValidated joins
 * the contact number, order total, missing payment, payment method and fulfillment checks with &&,
 * so it stops at the first one that fails.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.base.ui.GetString
import javax.inject.Inject

class CheckoutValidator @Inject constructor(
    val checkoutModelUpdates: CheckoutModelUpdates,
    val analyticsUsecase: CheckoutAnalyticsUsecase,
    val getString: GetString
) {
    fun isValidated(): Boolean {
        return isValidContactNumber()
            && orderTotalIsValid()
            && !paymentRequiredButMissing()
            && paymentMethodIsValid()
            && hasValidFulfillmentDetails()
    }

    private fun hasValidFulfillmentDetails(): Boolean {
        return checkoutModelUpdates.value.isValid
    }

    fun isValidContactNumber(): Boolean {
        return checkoutModelUpdates.value.contactPhoneNumber.isNotEmpty() == true
    }

    fun orderTotalIsValid(): Boolean {
        val order = checkoutModelUpdates.value

        // With a coupon a zero total passes, for example a 10.00 coupon on a 10.00 order giving 0,
        // but a negative total fails; without one the total must be above zero.
        if (order.coupon.isNotEmpty()) {
            return order.estimatedOrderTotal >= 0
        }

        if (order.estimatedOrderTotal <= 0) {
            return false
        }

        return true
    }

    fun paymentRequiredButMissing(): Boolean {
        val order = checkoutModelUpdates.value
        if (order.isPaymentRequired) {
            if (order.paymentModel == null) {
                return true
            }
        }

        return false
    }

    /**
     * With no payment model, valid only when payment is not required.
     */
    private fun paymentMethodIsValid(): Boolean {
        val paymentDetails = checkoutModelUpdates.value.paymentModel
            ?: return !checkoutModelUpdates.value.isPaymentRequired

        // An unknown bad-debt flag counts as no bad debt
        val hasValidBadDebtValue = paymentDetails.evdarexCreditDetails?.let {
            it.hasBadDebt != true
        } ?: false

        val hasEvdarexCreditDetails = paymentDetails.evdarexCreditDetails != null

        val hasUnexpiredCreditCardDetails = paymentDetails.creditCardDetails?.let {
            !it.isExpired() && !it.isDiscover
        } ?: false

        // Credit passes only when present and not flagged as bad debt; otherwise only a card that
        // is neither expired nor Discover makes the method valid.
        if (hasEvdarexCreditDetails && hasValidBadDebtValue) {
            return true
        }

        if (hasUnexpiredCreditCardDetails) {
            return true
        }

        return false
    }
}
