/*
 * Loads delivery time slots once, when the view model is created, and turns each one into a
 * TimeSlotModel with a localized partner label, a formatted time range and a fulfillment type. The
 * list is published through stateFlow. Around the request, the shared global fetch flow is set to
 * Loading and then back to Idle. The UI records a choice with onSlotSelected, which makes the
 * state enabled, and save writes a chosen slot into the checkout model held by
 * checkoutModelUpdates.
 */
package com.evdarex.pro.checkout.scheduledelivery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.ui.Fetch
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.GlobalFetchProvider
import com.evdarex.base.ui.formatTimeSlotTime
import com.evdarex.base.ui.mutate
import com.evdarex.baseOrder.model.scheduledelivery.TimeSlotModel
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.scheduledelivery.GetTimeSlotsOnDeliveryDateUsecase
import com.evdarex.pro.checkout.network.model.SlotDetails
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@ContributesEntryPoint(clazz = AppScope::class)
class DeliveryTimeSlotViewModel @Inject constructor(
    val checkoutModelUpdates: CheckoutModelUpdates,
    private val getTimeSlotsOnDeliveryDateUsecase: GetTimeSlotsOnDeliveryDateUsecase,
    val getString: GetString,
    globalFetch: GlobalFetchProvider = GlobalFetchProvider()
) : ViewModel() {
    data class State(
        val selectedOption: TimeSlotModel? = null,
        val timeSlotModels: List<TimeSlotModel> = emptyList()
    ) {
        /**
         * isEnabled is a stored value, computed when each State is built, so every copy made by
         * mutate recomputes it from selectedOption.
         */
        val isEnabled = selectedOption != null
    }

    val stateFlow: MutableStateFlow<State> = MutableStateFlow(State())

    /**
     * This is the flow owned by the injected GlobalFetchProvider, so the Loading and Idle written
     * here go to that shared flow, not to stateFlow.
     */
    private val progressIndicatorState = globalFetch.flow

    init {
        viewModelScope.launch {
            progressIndicatorState.value = Fetch.Loading
            fetchTimeSlots()
        }
    }

    private suspend fun fetchTimeSlots() {
        // A failed result becomes an empty list, so the screen shows no slots and the loading
        // indicator still returns to Idle.
        val slots = getTimeSlotsOnDeliveryDateUsecase.execute().getOrElse { emptyList() }

        val timeSlotModels = mutableListOf<TimeSlotModel>()

        slots.forEach { slot ->
            val partner = getString.invoke(
                if (slot.deliveryPartner == "LocalCourier") {
                    R.string.local_courier
                } else {
                    R.string.evdarex_williams_delivery
                }
            )

            val time = formatTimeSlotTime(slot.slotTimeStart, slot.slotTimeEnd)
            // The raw slot fields are copied into SlotDetails only so toSlotDetailsModel can turn
            // them into the form stored on TimeSlotModel.
            val slotDetails = SlotDetails(
                slotDate = slot.slotDate,
                deliveryPartner = slot.deliveryPartner,
                slotTimeStart = slot.slotTimeStart,
                slotTimeEnd = slot.slotTimeEnd,
                slotTime = slot.slotTime
            ).toSlotDetailsModel()

            timeSlotModels.add(
                TimeSlotModel(
                    label = partner,
                    subLabel1 = time,
                    fulfillmentType = mapToFulfillmentType(slot.deliveryPartner),
                    slotDetails = slotDetails
                )
            )
        }

        // The whole list replaces timeSlotModels in one update, and selectedOption is left
        // unchanged.
        stateFlow.mutate { copy(timeSlotModels = timeSlotModels) }
        progressIndicatorState.value = Fetch.Idle
    }

    fun onSlotSelected(selectedOption: TimeSlotModel) {
        stateFlow.mutate { copy(selectedOption = selectedOption) }
    }

    /**
     * This stores the option passed in, not stateFlow's selectedOption, and changes only
     * deliveryTimeSlot on the current checkout value.
     */
    fun save(selectedOption: TimeSlotModel) {
        with(checkoutModelUpdates) {
            update(
                value.copy(
                    deliveryTimeSlot = selectedOption,
                )
            )
        }
    }
}
