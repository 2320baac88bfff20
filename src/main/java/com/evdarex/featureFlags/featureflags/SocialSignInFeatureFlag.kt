package com.evdarex.featureFlags.featureflags

/**
 * Whether the social sign-in buttons show on the login screen.
 */
interface SocialSignInFeatureFlag {
    fun isEnabled(): Boolean
}
