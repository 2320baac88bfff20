/*
 * Builds the next fulfillment-options screen state by copying the previous state and overwriting
 * its fields with values from the checkout model and the pickup store datasource's current value.
 * Fields the model does not carry, such as showFulfillmentOptionsButtons and
 * isScheduleDeliveryAvailable, are carried over from oldState. The required and submitted flags on
 * the delivery fields combine model flags with the previous state's mode.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.storelocator.core.PickupStoreDatasource
import javax.inject.Inject

/**
 * Builds an updated FulfillmentOptionsViewModel.State from the previous state,
 * the checkout model and the currently selected pickup store.
 **/
class FulfillmentOptionStateFactory @Inject constructor() {

    /**
     * Reads pickupStoreDatasource.value once and leaves oldState unchanged, because copy returns a
     * new State.
     */
    fun createState(oldState: FulfillmentOptionsViewModel.State,
                    model: CheckoutModel,
                    pickupStoreDatasource: PickupStoreDatasource
    ) : FulfillmentOptionsViewModel.State {

        // The submitted checks read oldState.isPickup, not the new isPickup below, so they follow
        // the previous mode. For example, with old isPickup true, model.isDelivery true and
        // inputSubmitted true, deliveryPhone gets isInputSubmitted false this time while isPickup
        // turns false. A null isScheduleDeliveryAvailable fails the ==true test, so the date and
        // time slot are then not required. An unavailable time slot is always marked submitted,
        // even without a submit.
        return oldState.copy(
            // FulfillmentOptionsViewModel.State data properties
            pickupPerson = model.pickupPerson,
            pickupNote = oldState.pickupNote.copy(text = model.specialInstructions),
            pickupDate = model.pickupDate,
            deliveryAddress = model.deliveryAddress,
            deliveryLocation = model.deliveryLocation,
            deliveryRecipient = model.deliveryRecipient,
            deliveryPhone = oldState.deliveryPhone.copy(
                text = model.deliveryNoticeNumber,
                isRequired = model.isDelivery,
                isInputSubmitted = (model.inputSubmitted && !oldState.isPickup)
            ),
            deliveryDate = oldState.deliveryDate.copy(
                isRequired = (model.isDelivery && oldState.isScheduleDeliveryAvailable==true),
                isInputSubmitted = (model.inputSubmitted && !oldState.isPickup)),
            deliveryNote = oldState.deliveryNote.copy(text = model.specialInstructions),
            pickupStore = pickupStoreDatasource.value,
            showFulfillmentOptionsButtons = oldState.showFulfillmentOptionsButtons,
            deliveryTimeSlot = model.deliveryTimeSlot.copy(
                label = model.deliveryTimeSlot.label,
                subLabel1 = model.deliveryTimeSlot.subLabel1,
                isRequired = (model.isDelivery && oldState.isScheduleDeliveryAvailable==true),
                isUnavailable = model.deliveryTimeSlot.isUnavailable,
                isInputSubmitted = (model.deliveryTimeSlot.isUnavailable || (model.inputSubmitted && !oldState.isPickup))
            ),
            isPickup = !model.isDelivery
        )
    }
}
