/*
 * Reducer that returns a copy of InfoState with showMessagesConsent set to checked.
 */
package com.evdarex.pro.registration

internal class MessageConsentChange(
    private val checked: Boolean,
) : (InfoState) -> InfoState {
    override fun invoke(state: InfoState): InfoState {
        return state.copy(showMessagesConsent = checked)
    }
}
