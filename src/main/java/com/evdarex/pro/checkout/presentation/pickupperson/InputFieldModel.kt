/*
 * Holds one pickup-person form field's text, labels, length limit and change/submit flags, and
 * derives from its input type a validity flag and the display transformation.
 */
package com.evdarex.pro.checkout.presentation.pickupperson

import androidx.annotation.StringRes
import androidx.compose.ui.text.input.VisualTransformation
import com.evdarex.base.compose.PhoneTransform
import com.evdarex.base.ui.InputErrorState
import com.evdarex.base.ui.LabelId
import com.evdarex.base.ui.TextFieldInputType
import com.evdarex.base.ui.isValidInput

data class InputFieldModel(
	override val text: String = "",
	val isRequired: Boolean = true,
	@StringRes override val labelId: Int,
	@StringRes val footerInfoId: Int? = null,
	@StringRes val errorMessageId: Int,
	val maxLength: Int? = null,
	override val isInputChanged: Boolean = false,
	override val isInputSubmitted: Boolean = false,
	val inputType: TextFieldInputType = TextFieldInputType.DEFAULT,
) : InputErrorState, LabelId {

	/**
	 * Computed once when the instance is built, so new text needs a copy to re-validate.
	 */
	override val isValid: Boolean = inputType.isValidInput(text)

	/**
	 * Phone fields are shown reformatted by PhoneTransform without changing the stored text; every
	 * other type is shown as typed.
	 */
	val transformation: VisualTransformation =
		if (inputType == TextFieldInputType.PHONE) {
			VisualTransformation {
				PhoneTransform.toTransformedText(it.text)
			}
		} else {
			VisualTransformation.None
		}
}
