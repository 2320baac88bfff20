/*
 * Declares QA dashboard actions: invalidating tokens, clearing keystore keys, switching the
 * service endpoint and clearing the unlock checkout timestamp.
 */
package com.evdarex.pro.app.qadashboard

import com.evdarex.dictionary.EvdarexServiceType

interface QADashboardPresenter {
    fun modifyAuthenticationTokens()
    fun removeKeyStoreKeys()
    fun setView(view: QADashboardView)
    fun onServiceEndpointChanged(selectedServiceType: EvdarexServiceType)
    fun clearUnlockCheckoutTimestamp()
}
