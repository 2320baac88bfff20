/*
 * Assembles the order submission body from a CheckoutModel. It formats the contact phone number
 * and puts a vinyl marker in front of the special instructions. It resolves an address id for
 * delivery orders, and a pickup person id only for pickup orders when the Adyen flag is enabled.
 * It hands the payment part to SubmitOrderPaymentBodyFactory, passing the flag and the payment
 * method provider along. The two constructor calls differ only in whether pickupContactId is
 * supplied.
 */
package com.evdarex.pro.checkout.network.model.factory

import com.evdarex.base.ui.formatShortDate
import com.evdarex.baseOrder.domain.PickUpDateType
import com.evdarex.baseOrder.domain.VinylSafeOptionModel
import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.pro.checkout.network.MissingAddressIdException
import com.evdarex.pro.checkout.network.formatPhoneNumber
import com.evdarex.pro.checkout.network.ValidAddressIdProvider
import com.evdarex.pro.checkout.network.ValidPersonIdProvider
import com.evdarex.pro.checkout.network.model.SubmitOrderBody
import com.evdarex.pro.checkout.presentation.payment.AdyenFeatureFlag
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodProvider
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint


import javax.inject.Inject

@ContributesEntryPoint(clazz = AppScope::class)
class SubmitOrderBodyFactory @Inject constructor(
    private val validAddressIdProvider: ValidAddressIdProvider,
    private val validPersonIdProvider: ValidPersonIdProvider,
    val submitOrderPaymentBodyFactory: SubmitOrderPaymentBodyFactory,
    private val adyenFeature: AdyenFeatureFlag,
    private val paymentMethodProvider: PaymentMethodProvider,
) {
    @Throws(MissingAddressIdException::class)
    suspend operator fun invoke(checkoutModel: CheckoutModel): SubmitOrderBody {
        val pickupPhoneNumber = checkoutModel.contactPhoneNumber.formatPhoneNumber()
        val vinylSafePrefix = handleVinylSafePrefix(checkoutModel.vinylSafeOptionModel)
        val specialInstructions = vinylSafePrefix + checkoutModel.specialInstructions
        // Pickup orders send a null address id, so the provider is consulted only for delivery.
        val addressId = if (checkoutModel.isDelivery) validAddressIdProvider(checkoutModel) else null
        val isAdyenEnabled = adyenFeature.isEnabled()
        val personId = if (isAdyenEnabled && !checkoutModel.isDelivery) {
            // Requires pickupPerson to be set for pickup orders while Adyen is enabled; a null
            // value throws NullPointerException here.
            validPersonIdProvider(checkoutModel.pickupPerson!!)
        } else {
            null
        }
        val purchaseOrderNumber = checkoutModel.purchaseOrderNumber
        val deliveryType = if (checkoutModel.isDelivery) "delivery" else "pickup"
        // Delivery orders send a null pickup date. Pickup orders send an empty string for ASAP or
        // a short-formatted date.
        val deliveryDate = if (checkoutModel.isDelivery) {
            null
        } else {
            getPickupDate(checkoutModel)
        }
        // The payment body is built once and sent as a single-element list in either branch.
        val submitOrderBodyPayment = submitOrderPaymentBodyFactory(
            checkoutModel = checkoutModel,
            adyenFeatureFlag = adyenFeature,
            paymentMethodProvider = paymentMethodProvider
        )

        // Without Adyen the person id keeps the body's default value
        return if (isAdyenEnabled) {
            SubmitOrderBody(
                specialInstructions = specialInstructions,
                contactPhoneNumber = pickupPhoneNumber,
                poNumber = purchaseOrderNumber,
                deliveryAddressId = addressId,
                pickupContactId = personId,
                pickupDate = deliveryDate,
                fulfillmentType = deliveryType,
                payment = listOf(submitOrderBodyPayment)
            )
        } else {
            SubmitOrderBody(
                specialInstructions = specialInstructions,
                contactPhoneNumber = pickupPhoneNumber,
                poNumber = purchaseOrderNumber,
                deliveryAddressId = addressId,
                pickupDate = deliveryDate,
                fulfillmentType = deliveryType,
                payment = listOf(submitOrderBodyPayment)
            )
        }
    }

    /**
     * Example: Selected with answer "yes" gives "VINYL Y ", turning "Leave at gate" into "VINYL Y
     * Leave at gate". Any other answer, including "Yes", gives "VINYL N ". A null or non-Selected
     * option adds nothing.
     */
    private fun handleVinylSafePrefix(vinylSafeOptionModel: VinylSafeOptionModel?) =
        if (vinylSafeOptionModel is VinylSafeOptionModel.Selected) {
            if (vinylSafeOptionModel.yesNoAnswer == "yes") "VINYL Y " else "VINYL N "
        } else {
            ""
        }

    /**
     * pickupDate pairs a PickUpDateType with a date. ASAP yields an empty string, and any other
     * type formats the second part with formatShortDate.
     */
    private fun getPickupDate(checkoutModel: CheckoutModel) =
        if (checkoutModel.pickupDate.first == PickUpDateType.ASAP) {
            ""
        } else {
            checkoutModel.pickupDate.second.formatShortDate()
        }
}
