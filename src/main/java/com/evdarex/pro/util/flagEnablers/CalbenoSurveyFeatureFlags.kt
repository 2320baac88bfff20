/*
 * Combines a stored preference and a feature flag into one switch for the Calbeno survey.
 */
package com.evdarex.pro.util.flagEnablers

import com.evdarex.featureFlags.featureflags.CalbenoSurveyFlag
import com.evdarex.pro.di.Preferences

import javax.inject.Inject

class CalbenoSurveyFeatureFlags @Inject constructor(
    val preferences: Preferences,
    private val calbenoSurveyFlag: CalbenoSurveyFlag
) {
    /**
     * Either source turns it on; || skips the flag check when the preference is already true.
     */
    fun isEnabled() = preferences.isCalbenoSurveyEnabled ||
            calbenoSurveyFlag.isEnabled()
}
