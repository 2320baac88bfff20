/*
 * Turns the Apple sign-in remote config string into a boolean once, at construction, and returns
 * that value unchanged for the object's lifetime.
 */
package com.evdarex.featureFlags.featureflags

import com.evdarex.pro.di.AppScope
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as AppleLoginFeatureFlag in the AppScope graph.
 */
@ContributesBinding(AppScope::class)
class RunTimeAppleLoginFeature @Inject constructor(
    remoteConfig: RemoteConfig
) : AppleLoginFeatureFlag {

    companion object {
        const val FLAG_KEY = "is_apple_sign_in_enabled"
    }

    /**
     * toBoolean is true only for "true" in any letter case, so "1" or "yes" give false.
     */
    private val isEnabled = remoteConfig.getString(FLAG_KEY).toBoolean()
    override fun isEnabled(): Boolean {
        return isEnabled
    }
}
