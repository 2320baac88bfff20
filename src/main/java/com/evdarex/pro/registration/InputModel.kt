/*
 * Holds one form field's text, label, hint, keyboard and autofill hints, profile type, input kind
 * and error resource. A default model starts invalid, because errorId defaults to the
 * required-error message.
 */
package com.evdarex.pro.registration

import androidx.annotation.StringRes
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.evdarex.base.compose.InputModelType
import com.evdarex.base.ui.InputErrorState
import com.evdarex.base.ui.LabelId
import com.evdarex.pro.registration.data.repository.profiletype.ProfileType

data class InputModel(
    override val text: String = "",
    @StringRes override val labelId: Int = R.string.empty_string,
    @StringRes val hintId: Int = R.string.empty_string,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val autofillType: AutofillType? = null,
    val profileType: ProfileType? = null,
    val inputModelType: InputModelType = InputModelType.BasicText,
    override val isInputChanged: Boolean = false,
    override val isInputSubmitted: Boolean = false,
    @StringRes val errorId: Int? = R.string.required_error_message,
    val visualTransformation: VisualTransformation = VisualTransformation.None,
) : InputErrorState, LabelId {
    /**
     * Computed once per instance, so each copy() with a new errorId gets a fresh value; it is true
     * only when errorId is null.
     */
    override val isValid: Boolean = errorId == null
    /**
     * This is null either when there is no error or when the inherited isError is false, so an
     * error appears only once that flag allows it.
     */
    @StringRes
    val footerId: Int? = errorId.takeIf { isError }
}
