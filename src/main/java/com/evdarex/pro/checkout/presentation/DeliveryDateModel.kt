/*
 * Holds a delivery date input and its error-tracking flags; it is valid when a date is set or when
 * no date is required.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.base.ui.InputErrorState

import java.time.LocalDate

data class DeliveryDateModel(
    val date: LocalDate? = null,
    val isRequired: Boolean = true,
    override val isInputChanged: Boolean = false,
    override val isInputSubmitted: Boolean = false,
) : InputErrorState {
    override val isValid: Boolean = !isRequired || date != null
}
