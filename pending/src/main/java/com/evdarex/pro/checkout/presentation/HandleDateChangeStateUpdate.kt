/*
 * Reducer built with one chosen date; invoking it writes that date into the state's delivery date
 * and resets the time slot to an empty TimeSlotModel.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.baseOrder.model.scheduledelivery.TimeSlotModel
import java.time.LocalDate

// Applies the picked date and clears the previously chosen time slot
internal class HandleDateChangeStateUpdate(
    private val newDate: LocalDate
) : (FulfillmentOptionsViewModel.State) -> FulfillmentOptionsViewModel.State {
    override fun invoke(state: FulfillmentOptionsViewModel.State): FulfillmentOptionsViewModel.State {
        // The date is marked both dirty and valid, so a picked date counts as edited and
        // acceptable; other delivery date fields are copied as they were.
        val deliveryDate = state.deliveryDate.copy(date = newDate, isDirty = true, isValid = true)
        return state.copy(deliveryTimeSlot = TimeSlotModel(), deliveryDate = deliveryDate)
    }
}
