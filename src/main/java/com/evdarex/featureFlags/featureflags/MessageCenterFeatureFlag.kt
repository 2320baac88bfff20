/*
 * Contract that RunTimeAirshipMessageCenterFeatureFlag fulfills with a remote config value.
 */
package com.evdarex.featureFlags.featureflags

interface MessageCenterFeatureFlag {
    fun isEnabled(): Boolean
}
