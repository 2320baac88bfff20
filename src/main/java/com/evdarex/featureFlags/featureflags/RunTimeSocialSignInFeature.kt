/*
 * Reads the social sign-in key once at construction and answers SocialSignInFeatureFlag with that
 * fixed boolean.
 */
package com.evdarex.featureFlags.featureflags

import com.evdarex.pro.di.AppScope
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this as SocialSignInFeatureFlag in AppScope.
 */
@ContributesBinding(AppScope::class)
class RunTimeSocialSignInFeature @Inject constructor(
    remoteConfig: RemoteConfig
) : SocialSignInFeatureFlag {

    companion object {
        const val KEY = "is_social_sign_in_enabled"
    }

    /**
     * toBoolean gives true only for "true" in any letter case, so "1" gives false.
     */
    private val isEnabled = remoteConfig.getString(KEY).toBoolean()
    override fun isEnabled(): Boolean {
        return isEnabled
    }
}
