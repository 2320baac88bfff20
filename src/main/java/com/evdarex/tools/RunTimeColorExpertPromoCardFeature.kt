/*
 * Decides whether the ColorExpert promo card shows by reading a remote config string, and binds
 * this class as the app-scoped implementation of the feature interface.
 */
package com.evdarex.tools

import com.evdarex.pro.di.AppScope
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RunTimeColorExpertPromoCardFeature @Inject constructor(
    remoteConfig: RemoteConfig
) : ColorExpertPromoCardFeature {

    /**
     * The value is read once, at construction; toBoolean() gives true only for "true" in any
     * letter case, and false for any other string.
     */
    override val isEnabled: Boolean = remoteConfig.getString(key).toBoolean()

    companion object {
        const val key = "is_promotional_banner_card_enabled"
    }
}
