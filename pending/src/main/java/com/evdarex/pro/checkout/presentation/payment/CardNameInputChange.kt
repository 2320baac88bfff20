/*
 * Wraps each typed name in a dirty copy of the captured input model, then forwards it.
 */
package com.evdarex.pro.checkout.presentation.payment

private class CardNameInputChange(
    private val onTextChanged: (AddPaymentMethodViewModel.InputModel) -> Unit,
    private val nameInput: AddPaymentMethodViewModel.InputModel)
    : (String) -> Unit
{
    override fun invoke(it: String) = onTextChanged(nameInput.copy(text = it, isDirty = true))
}
