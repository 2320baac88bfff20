/*
 * Forwards each typed card number as a dirty copy of the captured input model.
 */
package com.evdarex.pro.checkout.presentation.payment

private class CardNumberInputChange(
    private val onTextChanged: (AddPaymentMethodViewModel.InputModel) -> Unit,
    private val cardInput: AddPaymentMethodViewModel.InputModel,
    private val cardInputMaxLength: Int
) : (String) -> Unit {
    /**
     * The max length is set again on every keystroke, replacing the captured model's value.
     */
    override fun invoke(it: String) =
        onTextChanged(cardInput.copy(text = it, maxLength = cardInputMaxLength, isDirty = true))
}
