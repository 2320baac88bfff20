package com.evdarex.analytics.application

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.evdarex.analytics.domain.ScreenAnalytics
import com.evdarex.pro.analytics.LyticsAnalyticsHelper
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ScreenAnalyticsImpl @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val lyticsAnalyticsHelper: LyticsAnalyticsHelper,
) : ScreenAnalytics {
    /**
     * Each screen view goes to both Firebase and the Lytics helper. The Firebase path also updates
     * the default screen_name.
     */
    override suspend fun logScreenName(activityName: String, screenName: String) {
        val params = mapOf(
            FirebaseAnalytics.Param.SCREEN_NAME to screenName,
            FirebaseAnalytics.Param.SCREEN_CLASS to activityName,
        )
        logFirebaseEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        lyticsAnalyticsHelper.logScreenView(screenName)
    }

    /**
     * Utility function for logging events directly to firebase
     *
     * @param eventName Name of the event to log.
     * @param parameters Name parameter:value to be passed to firebase
     */

    private fun logFirebaseEvent(eventName: String, parameters: Map<String, String>) {
        // Empty parameters are sent as a null bundle, not an empty one.
        if (parameters.isEmpty()) {
            firebaseAnalytics.logEvent(eventName, null)
        } else {
            // The spread turns each map entry pair into one Bundle key and value.
            firebaseAnalytics.logEvent(eventName, bundleOf(*parameters.toList().toTypedArray()))
            // After it is logged, screen_name becomes a default parameter, so later events from
            // any caller carry it until the next screen view replaces it.
            if (parameters.containsKey(FirebaseAnalytics.Param.SCREEN_NAME)) {
                setScreenNameAsDefaultParam(parameters[FirebaseAnalytics.Param.SCREEN_NAME])
            }
        }
    }

    /**
     * Utility function to set the screen_name as default param for firebase
     *
     * @param screenName firebase analytics param to be set.
     *
     * @see FirebaseAnalytics.setDefaultEventParameters
     */
    private fun setScreenNameAsDefaultParam(screenName: String?) {
        // A null name passes a null bundle instead of a bundle with a null value.
        firebaseAnalytics.setDefaultEventParameters(
            screenName?.let {
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, it)
                }
            },
        )
    }
}
