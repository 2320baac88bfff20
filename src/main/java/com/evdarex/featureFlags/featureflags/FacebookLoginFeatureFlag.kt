/*
 * Contract reporting whether Facebook sign-in is on, implemented by RunTimeFacebookLoginFeature.
 */
package com.evdarex.featureFlags.featureflags

interface FacebookLoginFeatureFlag {
    fun isEnabled(): Boolean
}
