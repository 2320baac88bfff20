/*
 * Reports caught errors to Firebase Crashlytics, tagging each report with the selected account's
 * number as user id and with title, timestamp and message keys. Both overloads set the user id and
 * keys before calling recordException, so those values go out with that report. The ServiceError
 * overload also adds the error code and reports the exception the ServiceError wraps.
 */
package com.evdarex.analytics.application

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.evdarex.analytics.domain.CrashAnalytics
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.network.error.ServiceError
import com.evdarex.user.domain.SelectedAccountProvider
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.datetime.Clock

/**
 * Bound as the CrashAnalytics implementation in AppScope through Anvil.
 */
@ContributesBinding(AppScope::class)
class CrashAnalyticsImpl @Inject constructor(
    private val crashlytics: FirebaseCrashlytics,
    private val selectedAccountProvider: SelectedAccountProvider,
) : CrashAnalytics {
    override fun recordError(
        exception: Exception,
        className: String,
    ) {
        // Reads the selected account on every call, so reports follow the currently selected
        // account.
        crashlytics.setUserId(selectedAccountProvider.get().accountNumber)
        crashlytics.setCustomKeys {
            key("title", className)
            key(
                "timestamp",
                Clock.System
                    .now()
                    .toEpochMilliseconds(),
            )
            // A null message is stored as the text No message, because the key needs a non-null
            // value.
            key("ERROR_MESSAGE", exception.message ?: "No message")
        }
        crashlytics.recordException(exception)
    }

    override fun recordError(
        serviceError: ServiceError,
        className: String,
    ) {
        // Record exception including error code and message
        val exception = serviceError.exception

        crashlytics.setUserId(selectedAccountProvider.get().accountNumber)
        crashlytics.setCustomKeys {
            key("title", className)
            key(
                "timestamp",
                Clock.System
                    .now()
                    .toEpochMilliseconds(),
            )
            key("ERROR_CODE", serviceError.errorCode)
            key("ERROR_MESSAGE", exception.message ?: "No message")
        }
        crashlytics.recordException(exception)
    }
}
