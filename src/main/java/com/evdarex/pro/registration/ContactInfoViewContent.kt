/*
 * Renders the contact-information form. The state's inputs and the two input callbacks go to
 * InputFields, then the consent checkboxes are drawn from the state's two flags and their change
 * callbacks.
 */
package com.evdarex.pro.registration

import androidx.compose.runtime.Composable

internal class ContactInfoViewContent(
    private val state: InfoState,
    private val onInputChange: (Int, String) -> Unit,
    private val onAutocompletePredictionSelect: (Pair<String, String>) -> Unit,
    private val onMessageConsentChecked: (Boolean) -> Unit,
    private val onStirConsentChecked: (Boolean) -> Unit,
) {
    @Composable
    fun Content() {
        InputFields(state.inputs, onInputChange, onAutocompletePredictionSelect)
        // Emitted after the input fields, so the caller's layout places the checkboxes below or
        // after them.
        ConsentCheckboxes(
            showMessagesConsent = state.showMessagesConsent,
            onMessageConsentChecked = onMessageConsentChecked,
            showStirConsent = state.showStirConsent,
            onStirConsentChecked = onStirConsentChecked,
        )
    }
}
