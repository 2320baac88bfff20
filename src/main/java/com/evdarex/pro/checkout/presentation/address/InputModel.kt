/*
 * Holds one input field's state and derives validity, the footer message resource and bottom
 * padding from it.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.annotation.StringRes
import androidx.compose.ui.text.input.KeyboardType
import com.evdarex.base.ui.InputErrorState
import com.evdarex.base.ui.LabelId
import com.evdarex.pro.checkout.R

data class InputModel(
    override val text: String = "",
    @StringRes override val labelId: Int = R.string.empty,
    @StringRes val hintId: Int = R.string.empty,
    val minLength: Int = 1,
    val maxLength: Int? = null,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val dropDownOptions: List<String> = emptyList(),
    val hideLength: Boolean = true,
    override val isInputChanged: Boolean = false,
    override val isInputSubmitted: Boolean = false,
    @StringRes val errorMessageId: Int? = null,
) : InputErrorState, LabelId {
    /**
     * Empty text fails the default minLength of 1, even with no error message.
     */
    override val isValid: Boolean = errorMessageId == null && text.length >= minLength
    val footerId: Int? = let {
        // When isError holds without an errorMessageId, the required-field message is used.
        if (isError) errorMessageId ?: R.string.required_error_message else null
    }
    /**
     * 24 only with no footer and length hidden; otherwise 8.
     */
    val bottomPadding: Int = if (footerId == null && hideLength) 24 else 8
}
