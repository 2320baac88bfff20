/*
 * Logs an analytics event when an NFC NDEF-discovered intent arrives. Anvil binds this class as
 * the app-scoped NFCUtil and injects the AnalyticsHelper.
 */
package com.evdarex.pro.util

import android.content.Intent
import android.nfc.NfcAdapter
import android.util.Log
import com.evdarex.pro.R
import com.evdarex.pro.analytics.AnalyticsHelper
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class NFCHelper @Inject constructor(val analyticsHelper: AnalyticsHelper) : NFCUtil {
    companion object {
        const val LOG_TAG = "NFC Util"
    }

    override fun logNFCTap(intent: Intent) {
        // Comparing with the constant first also covers a null action; any other action, NFC or
        // not, logs nothing.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action) {
            Log.d(LOG_TAG, "Received NFC Tag Tap")
            analyticsHelper.logEvent(R.string.nfc_promotion_event)
        }
    }
}
