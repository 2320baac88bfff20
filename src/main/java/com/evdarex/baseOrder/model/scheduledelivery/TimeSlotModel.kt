package com.evdarex.baseOrder.model.scheduledelivery

import com.evdarex.base.ui.InputErrorState
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.model.SlotDetailsModel

/**
 * @param label Time label to display
 * @param subLabel1 Time slot sub label to display
 * @param isRequired Checks if delivery options is required
 * @param isUnavailable Checks to enable or disable the selectable delivery options
 * @param isInputChanged Triggers the validations
 * @param isInputSubmitted Triggers the validations UI
 * @param fulfillmentType for the delivery method
 * */
data class TimeSlotModel(
    val label: String = "",
    val subLabel1: String = "",
    val isRequired: Boolean = false,
    val isUnavailable: Boolean = false,
    override val isInputChanged: Boolean = false,
    override val isInputSubmitted: Boolean = false,
    val slotDetails: SlotDetailsModel = SlotDetailsModel(),
    val fulfillmentType: FulfillmentType = FulfillmentType.LOCAL_COURIER,
) : InputErrorState {

    /**
     * Always valid when not required. Otherwise it needs a non-empty label and an available slot,
     * so an unavailable slot fails even with a label.
     */
    override val isValid = !isRequired || (label.isNotEmpty() && !isUnavailable)

    val isEmpty = label.isEmpty()

    /**
     * Unavailability is checked first, so an empty, required, unavailable slot shows the
     * not-available message instead of the required one.
     */
    val footerMessageId = when {
        isUnavailable -> R.string.time_slot_not_available
        isRequired && label.isEmpty() -> R.string.required_error_message

        else -> R.string.empty_string
    }
}
