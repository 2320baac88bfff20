/*
 * Decides whether a checkout can be submitted by reducing a CheckoutModel and a vinyl-safe choice
 * to one Boolean. validateCheckout first sorts the order into pickup, on-request delivery or
 * scheduled delivery. It then computes each field check through private helpers and lets
 * allFieldsComplete pick the checks that apply to that mode. The vinyl-safe choice must pass in
 * every mode. The object keeps no state, so its functions can be called in any order.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.baseOrder.domain.VinylSafeOptionModel
import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModelError

object CheckoutValidationUtil {
    fun validateCheckout(
        checkoutModel: CheckoutModel,
        vinylSafeOptionModel: VinylSafeOptionModel
    ): Boolean {
        // Pickup needs the delivery flag off, a pickup person set and a non-blank store number; if
        // any of these is missing, the order falls through to the delivery branches.
        val isPickup: Boolean = !checkoutModel.isDelivery && checkoutModel.pickupPerson != null && checkoutModel.selectedStoreNumber.isNotBlank()
        val isRequestDelivery: Boolean = checkoutModel.isDelivery && !checkoutModel.isScheduledDelivery
        // Read straight from the flag, so a model with isDelivery false but isScheduledDelivery
        // true, and no valid pickup, is still checked as scheduled delivery.
        val isScheduledDelivery: Boolean = checkoutModel.isScheduledDelivery

        val isDeliveryPhoneValid: Boolean = validateDeliveryPhone(checkoutModel)
        // With no payment method, valid only when payment is not required.
        val isPaymentMethodValid: Boolean = (checkoutModel.paymentModel == null && !checkoutModel.isPaymentRequired) ||
                validatePaymentMethod(checkoutModel.paymentModel)
        val isContactInformationValid: Boolean = checkoutModel.contactPhoneNumber.isNotBlank()
        // Date and time slot only matter for scheduled delivery; for pickup and on-request
        // delivery these checks pass automatically.
        val isDateValid: Boolean = !isScheduledDelivery || checkoutModel.deliveryDate != null
        val isTimeSlotValid: Boolean = !isScheduledDelivery || checkoutModel.deliveryTimeSlot.isValid

        val isFieldsValidated: Boolean =
            allFieldsComplete(isPickup, isRequestDelivery, isScheduledDelivery, isDeliveryPhoneValid, isPaymentMethodValid, isContactInformationValid, isDateValid, isTimeSlotValid)

        return validateVinylSafe(vinylSafeOptionModel) && isFieldsValidated
    }

    private fun validateVinylSafe(vinylSafeOptionModel: VinylSafeOptionModel): Boolean {
        // Passes for any Selected option or when the option is not available; every other state
        // blocks checkout.
        return vinylSafeOptionModel is VinylSafeOptionModel.Selected || vinylSafeOptionModel == VinylSafeOptionModel.OptionNotAvailable
    }

    private fun validateDeliveryPhone(checkoutModel: CheckoutModel): Boolean {
        val deliveryPhoneModel: DeliveryPhoneModel =
            DeliveryPhoneModel(checkoutModel.deliveryNoticeNumber, checkoutModel.isDelivery)

        return deliveryPhoneModel.isValid
    }

    private fun validatePaymentMethod(paymentMethod: PaymentMethodModel?): Boolean {
        // A reported payment error fails the check before any card or credit details are examined.
        if (paymentMethod == null || paymentMethod.error != PaymentMethodModelError.NONE)
            return false

        val isCreditCardPaymentValid =
            paymentMethod.creditCardDetails != null || paymentMethod.evdarexCreditDetails != null

        // Needs card or credit details, and an expired card fails the check even when credit
        // details are also present.
        return isCreditCardPaymentValid && !paymentMethod.isCreditCardExpired()
    }

    /**
     * False when there is no credit card, so a evdarexCreditDetails payment never counts as
     * expired.
     */
    fun PaymentMethodModel.isCreditCardExpired(): Boolean =
        creditCardDetails?.isExpired() == true

    private fun allFieldsComplete(
        isPickup: Boolean,
        isRequestDelivery: Boolean,
        isScheduledDelivery: Boolean,
        isDeliveryPhoneValid: Boolean,
        isPaymentMethodValid: Boolean,
        isContactInformationValid: Boolean,
        isDateValid: Boolean,
        isTimeSlotValid: Boolean
    ): Boolean {
        // Pickup skips the delivery phone, date and time slot checks.
        if (isPickup) {
            return isPaymentMethodValid && isContactInformationValid
        } else if (isRequestDelivery) {
            return isDeliveryPhoneValid && isPaymentMethodValid && isContactInformationValid
        } else {
            // Reached when neither pickup nor on-request delivery applies; for example, a
            // non-delivery order missing its pickup person or store is invalid unless
            // isScheduledDelivery is true and all scheduled checks pass.
            return isScheduledDelivery && isDeliveryPhoneValid && isPaymentMethodValid && isContactInformationValid && isDateValid && isTimeSlotValid
        }
    }
}
