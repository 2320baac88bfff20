/*
 * Combines the stored Airship message center preference with the message center feature flag.
 */
package com.evdarex.pro.util.flagEnablers

import com.evdarex.featureFlags.featureflags.MessageCenterFeatureFlag
import com.evdarex.pro.di.Preferences

import javax.inject.Inject

class MessageCenterFlags @Inject constructor(
    val preferences: Preferences,
    private val messageCenterFeatureFlag: MessageCenterFeatureFlag,
) {
    /**
     * True if either one is on; the feature flag is not queried when the preference is already
     * true.
     */
    fun isEnabled() = preferences.isAirshipMessageCenterEnabled ||
            messageCenterFeatureFlag.isEnabled()
}
