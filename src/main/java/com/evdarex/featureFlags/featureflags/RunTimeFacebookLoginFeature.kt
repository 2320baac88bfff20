/*
 * Converts the Facebook sign-in remote config string to a boolean once, at construction, and
 * returns that value for FacebookLoginFeatureFlag.
 */
package com.evdarex.featureFlags.featureflags

import com.evdarex.pro.di.AppScope
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this as FacebookLoginFeatureFlag in AppScope.
 */
@ContributesBinding(AppScope::class)
class RunTimeFacebookLoginFeature @Inject constructor(
    remoteConfig: RemoteConfig
) : FacebookLoginFeatureFlag {

    companion object {
        const val FLAG_KEY = "is_facebook_sign_in_enabled"
    }

    /**
     * toBoolean gives true only for "true" in any letter case.
     */
    private val isEnabled = remoteConfig.getString(FLAG_KEY).toBoolean()
    override fun isEnabled(): Boolean {
        return isEnabled
    }
}
