package com.evdarex.pro.checkout.presentation

import com.evdarex.base.ui.InputErrorState
import com.evdarex.base.ui.MutateAllowed

/**
 * Phone input that only allows up to 10 digits and, when required, is valid once it has at least 10 characters.
 */
data class DeliveryPhoneModel(
    val text: String = "",
    val isRequired: Boolean = false,
    override val isInputChanged: Boolean = false,
    override val isInputSubmitted: Boolean = false,
) : InputErrorState, MutateAllowed {
    /**
     * When required, the field needs at least 10 characters; combined with isAllowed that means
     * exactly 10 digits. An optional field is valid even when empty.
     */
    override val isValid: Boolean = !isRequired || text.length >= 10
    override val isAllowed = text.length <= 10 && text.all { it.isDigit() }
}
