/*
 * Converts checkout data between the mutable CheckoutDataWrapper and the CheckoutModel used by the
 * checkout domain. toCheckoutModel builds a model from the wrapper's fields and puts the stored
 * masked card number onto the selected payment method. apply copies a model's values back onto the
 * wrapper, including the masked token, so the card mask survives a round trip. Converting to a
 * model requires many wrapper fields to be non-null.
 */
@file:JvmName("CheckoutDataUpdatesKt")

package com.evdarex.pro.app.checkout

import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel
import com.evdarex.pro.model.cart.PaymentMethod
import com.evdarex.pro.model.cart.PickupPerson
import com.evdarex.pro.model.checkout.CheckoutDataWrapper

fun CheckoutDataWrapper.toCheckoutModel(): CheckoutModel {
    val paymentModel = selectedPaymentMethod?.toPaymentMethodModel()?.let {
        // The masked number is stored on the wrapper, not on the payment method, so it is copied
        // in here. If the method has no credit card details, no mask is added.
        it.copy(creditCardDetails = it.creditCardDetails?.copy(maskedToken = maskedCCNumber))
    }
    return paymentToCheckoutFactory(this, paymentModel)
}

fun CheckoutDataWrapper.apply(model: CheckoutModel) = run {
    purchaseOrderNumber = model.purchaseOrderNumber
    isPurchaseOrderNumberRequired = model.isPurchaseOrderNumberRequired
    selectedPickupPerson = model.pickupPerson?.let { PickupPerson(it) }
    selectedStoreNumber = model.selectedStoreNumber
    deliveryNoticeNumber = model.deliveryNoticeNumber
    specialInstructions = model.specialInstructions
    isDeliveryRequestedInspiteOfErrors = model.isDelivery
    deliveryAddress = model.deliveryAddress?.toAddress()
    deliveryLocation = model.deliveryLocation
    deliveryRecipient = model.deliveryRecipient?.toDeliveryRecipient()
    pickUpDate = model.pickupDate
    // An empty phone number in the model leaves the wrapper's existing number unchanged.
    if (model.contactPhoneNumber.isNotEmpty()) {
        contactPhoneNumber = model.contactPhoneNumber
    }
    state = model.state
    isValid = model.isValid
    // A model without a payment method keeps the previously selected method, but the masked number
    // below is still set to null in that case.
    model.paymentModel?.let { selectedPaymentMethod = PaymentMethod(it) }
    scheduledDeliveryTime = model.deliveryTimeSlot
    deliveryDate = model.deliveryDate
    isSmsOptedIn = model.isSmsOptIn
    vinylSafeOptionModel = model.vinylSafeOptionModel
    maskedCCNumber = model.paymentModel?.creditCardDetails?.maskedToken
}

private fun paymentToCheckoutFactory(
    wrapper: CheckoutDataWrapper,
    paymentModel: PaymentMethodModel?
): CheckoutModel {
    // Each !! throws NullPointerException when its wrapper field is null, so the wrapper must be
    // fully populated before conversion. Coupon, the estimated totals and isPaymentRequired are
    // read here, but apply never writes them.
    return CheckoutModel(
        specialInstructions = wrapper.specialInstructions!!,
        purchaseOrderNumber = wrapper.purchaseOrderNumber!!,
        isPurchaseOrderNumberRequired = wrapper.isPurchaseOrderNumberRequired,
        deliveryNoticeNumber = wrapper.deliveryNoticeNumber!!,
        isDelivery = wrapper.isDeliveryRequestedInspiteOfErrors,
        pickupPerson = wrapper.selectedPickupPerson?.toPersonModel(),
        selectedStoreNumber = wrapper.selectedStoreNumber!!,
        deliveryRecipient = wrapper.deliveryRecipient?.toPersonModel(),
        deliveryAddress = wrapper.deliveryAddress?.toAddressModel(),
        deliveryLocation = wrapper.deliveryLocation,
        pickupDate = wrapper.pickUpDate!!,
        isPaymentRequired = wrapper.isPaymentRequired,
        coupon = wrapper.couponCode!!,
        contactPhoneNumber = wrapper.contactPhoneNumber!!,
        estimatedOrderTotal = wrapper.estimatedOrderTotal!!,
        estimatedOrderTaxes = wrapper.estimatedOrderTaxes!!,
        state = wrapper.state!!,
        paymentModel = paymentModel,
        deliveryTimeSlot = wrapper.scheduledDeliveryTime!!,
        deliveryDate = wrapper.deliveryDate,
        isSmsOptIn = wrapper.isSmsOptedIn!!,
        vinylSafeOptionModel = wrapper.vinylSafeOptionModel!!
    )
}
