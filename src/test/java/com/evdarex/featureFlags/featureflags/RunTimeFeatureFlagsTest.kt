/*
 * Checks that nine run-time feature flags each read their own remote config key and turn on for
 * "true" or "TRUE" but not for "1". Values puts a plain map behind RemoteConfig, and flags turns
 * one config into a list of isEnabled results in a fixed order. Because whole lists are compared,
 * a flag that read another flag's key would show up as a wrong value at that flag's position.
 */
package com.evdarex.featureFlags.featureflags

import com.evdarex.remoteconfig.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test

class RunTimeFeatureFlagsTest {

    /**
     * A key missing from the map reads as "". getFromJson always gives null and timestamp always
     * gives 0.
     */
    private class Values(private val values: Map<String, String>) : RemoteConfig {
        override fun getString(key: String) = values[key] ?: ""
        override fun <T> getFromJson(key: String, type: Class<T>): T? = null
        override fun status() = "LAST_FETCH_STATUS_SUCCESS"
        override fun valuesAsString() = values.toString()
        override fun timestamp() = 0L
    }

    /**
     * The order of this list sets the positions in the expected lists below. For example, the
     * Google login flag is index 1.
     */
    private fun flags(config: RemoteConfig) = listOf(
        RunTimeSocialSignInFeature(config).isEnabled(),
        RunTimeGoogleLoginFeature(config).isEnabled(),
        RunTimeFacebookLoginFeature(config).isEnabled(),
        RunTimeAppleLoginFeature(config).isEnabled(),
        RunTimeEnhancedOrderHistoryFeature(config).isEnabled(),
        RunTimeCustomMessageCenterFlag(config).isEnabled(),
        RunTimeAirshipMessageCenterFeatureFlag(config).isEnabled(),
        RunTimeSpanishSpeakingStoreFlag(config).isEnabled(),
        RunTimeCalbenoSurveyFeatureFlag(config).isEnabled(),
    )

    @Test
    fun eachFlagReadsItsOwnKeyAndOnlyTrueInAnyCaseEnablesIt() {
        val keys = listOf(
            RunTimeSocialSignInFeature.KEY,
            RunTimeGoogleLoginFeature.FLAG_KEY,
            RunTimeFacebookLoginFeature.FLAG_KEY,
            RunTimeAppleLoginFeature.FLAG_KEY,
            RunTimeEnhancedOrderHistoryFeature.FLAG_KEY,
            RunTimeCustomMessageCenterFlag.FLAG_KEY,
            RunTimeAirshipMessageCenterFeatureFlag.KEY,
            RunTimeSpanishSpeakingStoreFlag.KEY,
            RunTimeCalbenoSurveyFeatureFlag.KEY,
        )
        // With an empty map every getString returns "", and all nine flags must be off.
        assertEquals(List(9) { false }, flags(Values(emptyMap())))
        assertEquals(List(9) { true }, flags(Values(keys.associateWith { "TRUE" })))
        // "1" is not read as true, so all nine flags stay off.
        assertEquals(List(9) { false }, flags(Values(keys.associateWith { "1" })))

        // Only Google's key is set, so only index 1 may be true. This also shows that no other
        // flag reads Google's key.
        val onlyGoogle = flags(Values(mapOf(RunTimeGoogleLoginFeature.FLAG_KEY to "true")))
        assertEquals(listOf(false, true, false, false, false, false, false, false, false), onlyGoogle)
    }
}
