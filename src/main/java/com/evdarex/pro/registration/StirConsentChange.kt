/*
 * Reducer that returns a copy of InfoState with showStirConsent set to checked.
 */
package com.evdarex.pro.registration

internal class StirConsentChange(
    private val checked: Boolean,
) : (InfoState) -> InfoState {
    override fun invoke(state: InfoState): InfoState {
        return state.copy(showStirConsent = checked)
    }
}
