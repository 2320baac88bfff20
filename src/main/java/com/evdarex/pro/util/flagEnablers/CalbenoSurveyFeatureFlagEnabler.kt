/*
 * Adapts CalbenoSurveyFeatureFlags to the shared CalbenoFeatureFlagEnabler interface without
 * caching anything, so each isEnabled call evaluates the preference and the flag again.
 */
package com.evdarex.pro.util.flagEnablers

import com.evdarex.featureFlags.featureflags.CalbenoFeatureFlagEnabler
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Binds this as the app-wide CalbenoFeatureFlagEnabler; the answer comes from
 * CalbenoSurveyFeatureFlags.
 */
@ContributesBinding(AppScope::class)
class CalbenoSurveyFeatureFlagEnabler @Inject constructor(
    private val calbenoSurveyFeatureFlags: CalbenoSurveyFeatureFlags
) : CalbenoFeatureFlagEnabler {
    override fun isEnabled(): Boolean = calbenoSurveyFeatureFlags.isEnabled()
}
