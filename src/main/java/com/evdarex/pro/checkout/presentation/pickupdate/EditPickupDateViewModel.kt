/*
 * Keeps the pickup-date choice as a StateFlow of UIState, seeded on creation from the checkout
 * model's current pickupDate. The screen changes the date type and the date through the two update
 * methods, which change only local state. updateSelection then copies the current selection back
 * into the checkout model. UIState works out its day list, colours and dropdown icon from whether
 * the chosen type is SPECIFIC_DATE.
 */
package com.evdarex.pro.checkout.presentation.pickupdate

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import com.evdarex.base.ui.mutate
import com.evdarex.baseOrder.domain.PickUpDateType
import com.evdarex.baseOrder.model.defaultDatePair
import com.evdarex.baseOrder.model.toDayList
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * This view model is responsible for handling the logic for selecting the specific pickup date and it's type.
 * And updates the user choice back to the checkout model via CheckoutModelUpdates.
 */

class EditPickupDateViewModel @Inject constructor(
    private val checkoutModelUpdates: CheckoutModelUpdates,
    analytics: CheckoutAnalyticsUsecase
) : ViewModel() {

    val stateFlow = MutableStateFlow(UIState())

    /**
     * Nothing reaches the checkout model until this is called, so edits made before it stay inside
     * this view model.
     */
    fun updateSelection() = checkoutModelUpdates.update(
        checkoutModelUpdates.value.copy(pickupDate = stateFlow.value.selectedOption)
    )

    data class UIState(
        val selectedOption: Pair<PickUpDateType, LocalDate> = defaultDatePair(),
    ){
        // These derived values are computed once for each UIState instance, so every mutate that
        // copies the state gets dates, colours and an icon that match the new selection.
        private val specificDateIsSelected = selectedOption.first == PickUpDateType.SPECIFIC_DATE
        // The day list is built only for SPECIFIC_DATE; every other type gets an empty list.
        val dates = if (specificDateIsSelected) LocalDate.now().toDayList() else listOf()
        val textColor = if(specificDateIsSelected) Color(0xFF303438) else Color(0x61767676)
        val borderColor = if(specificDateIsSelected) Color(0xFF757575) else Color(0x61767676)
        val dropDownIcon = if (specificDateIsSelected) R.drawable.ic_arrow_down_alt else R.drawable.ic_arrow_down_alt_disabled
    }

    fun updatePickUpDate(date:LocalDate) = stateFlow.mutate {
        // Keeps the current type and replaces only the date.
        copy(selectedOption = selectedOption.copy(second = date))
    }
    fun updatePickUpDateType(type:PickUpDateType) = stateFlow.mutate {
        // Keeps the current date and replaces only the type.
        copy(selectedOption = selectedOption.copy(first = type))
    }

    init {
        stateFlow.mutate {
            copy(selectedOption = checkoutModelUpdates.value.pickupDate)
        }

        analytics.logEvent("screen_view",mapOf("screen_name" to "Pickup Date"))
    }
}
