/*
 * Holds one checkout's whole state as an immutable data class: order inputs, pickup or delivery
 * details, payment, estimated totals and submission state. The three derived properties are
 * computed once at construction, so changing a field needs a new instance, for example via copy,
 * before they reflect it.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.baseOrder.domain.PickUpDateType
import com.evdarex.baseOrder.domain.VinylSafeOptionModel
import com.evdarex.baseOrder.model.Location
import com.evdarex.baseOrder.model.defaultDatePair
import com.evdarex.baseOrder.model.scheduledelivery.TimeSlotModel
import com.evdarex.pro.checkout.presentation.DeliveryPhoneModel
import com.evdarex.pro.checkout.presentation.PurchaseOrderModel
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel
import java.time.LocalDate

data class CheckoutModel(
    val specialInstructions: String = "",
    val purchaseOrderNumber: String = "",
    val isPurchaseOrderNumberRequired: Boolean = false,
    val deliveryNoticeNumber: String = "",
    val isDelivery: Boolean = false,
    val pickupPerson: PersonModel? = null,
    val selectedStoreNumber: String = "",
    val deliveryRecipient: PersonModel? = null,
    val deliveryAddress: AddressModel? = null,
    val deliveryLocation: Location? = null,
    val pickupDate: Pair<PickUpDateType, LocalDate> = defaultDatePair(),
    val paymentModel: PaymentMethodModel? = null,
    val isPaymentRequired: Boolean = true,
    val coupon: String = "",
    val state: CheckoutState = CheckoutState.Idle,
    val contactPhoneNumber: String = "",

    // totals estimate
    val estimatedOrderTotal: Double = 0.0,
    val estimatedOrderTaxes: Double = 0.0,

    val deliveryTimeSlot: TimeSlotModel = TimeSlotModel(),
    val deliveryDate: LocalDate? = null,

    val isSmsOptIn: Boolean = false,

    val vinylSafeOptionModel: VinylSafeOptionModel = VinylSafeOptionModel.OptionNotAvailable,
    val rangeState: RangeCheckState = RangeCheckState.AddressFound
) {
    /**
     * True only for a delivery whose time slot is required, and only after state leaves Idle; a
     * pickup order is never a scheduled delivery.
     */
    val isScheduledDelivery =
        isDelivery && deliveryTimeSlot.isRequired && state != CheckoutState.Idle

    /**
     * Any state other than Idle counts as submitted.
     */
    val inputSubmitted = state != CheckoutState.Idle

    /**
     * Passes only when the delivery notice number, the purchase order number and the time slot
     * each pass their own model's check, with the delivery and required flags deciding which rules
     * apply.
     */
    val isValid =
        DeliveryPhoneModel(deliveryNoticeNumber, isDelivery).isValid &&
                PurchaseOrderModel(purchaseOrderNumber, isPurchaseOrderNumberRequired).isValid &&
                deliveryTimeSlot.isValid

}
