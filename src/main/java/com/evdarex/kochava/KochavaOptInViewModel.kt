/*
 * Holds the consent dialog state for the tracker and handles its two buttons. Each button handler
 * replaces the immutable State in stateFlow with an updated copy, then stores in shared
 * preferences that a button was clicked. Accepting also enables IDFA in the analytics helper and
 * logs an identity event. Two separate methods start or shut down the tracker.
 */
package com.evdarex.kochava

import android.content.Context
import androidx.lifecycle.ViewModel
import com.kochava.tracker.Tracker
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.mutate
import com.evdarex.pro.analytics.LyticsAnalyticsHelper
import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

@ContributesEntryPoint(AppScope::class)
class KochavaOptInViewModel @Inject constructor(
    val getString: GetString,
    private val lytics: LyticsAnalyticsHelper,
    private val profile: ProfileProvider
) :
    ViewModel() {

    /**
     * The derived flags are computed each time an instance is built, so every copy recomputes
     * them; neither flag reads displayDialog.
     */
    data class State(
        val isOptedIn: Boolean = false,
        val hasClickedDenyButton: Boolean = false,
        val hasClickedAcceptButton: Boolean = false,
        val displayDialog: Boolean = false
    ) {
        val shouldNotDisplayDialogAgain: Boolean =
            hasClickedAcceptButton || hasClickedDenyButton || isOptedIn
        /**
         * True only when all three inputs are false: the default State gives true, while after an
         * accept it gives false.
         */
        val shouldDisplayDialog: Boolean =
            isOptedIn.not() && hasClickedDenyButton.not() && shouldNotDisplayDialogAgain.not()
    }

    val stateFlow = MutableStateFlow(State())

    fun onOptedIn(context: Context) {
        Tracker.getInstance().startWithAppGuid(context, "YOUR_KOCHAVA_APP_GUID")
    }

    fun onOptedOut(context: Context) {
        Tracker.getInstance().shutdown(context, true)
    }

    fun onAcceptButtonClicked(context: Context) {
        stateFlow.mutate {
            copy(
                isOptedIn = true,
                hasClickedAcceptButton = true,
                displayDialog = false
            )
        }

        stateFlow.value.shouldNotDisplayDialogAgain
        updateButtonClicked(context)

        lytics.enableIDFA()
        // Sends the profile's email, user id and account number under fixed keys, after the state
        // update and the preference write.
        lytics.logIdentityEvent(
            identifiers = mapOf(
                "email" to profile.userEmail,
                "user_id" to profile.userId,
                "account_no" to profile.accountId,
            )
        )
    }

    fun onDenyButtonClicked(context: Context) {
        stateFlow.mutate {
            copy(
                isOptedIn = false,
                hasClickedDenyButton = true,
                displayDialog = false
            )
        }

        stateFlow.value.shouldNotDisplayDialogAgain
        updateButtonClicked(context)
    }

    private fun updateButtonClicked(context: Context) {
        val sharedPref =
            context.getSharedPreferences("kochava_preferences", Context.MODE_PRIVATE)
        // Both buttons write true to the same key, so the flag records that a choice was made but
        // not which one; apply() saves to disk in the background.
        sharedPref
            .edit()
            // mark button clicked
            .putBoolean(
                "kochava_allow_button_clicked", true
            )
            .apply()
    }
}
