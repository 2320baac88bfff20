/*
 * Backs AdyenFeatureFlag with a remote config string and binds it in AppScope.
 */
package com.evdarex.pro.checkout.presentation.payment

import com.evdarex.pro.di.AppScope
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RunTimeAdyenFeatureFlag @Inject constructor(
    remoteConfig: RemoteConfig
) : AdyenFeatureFlag {
    /**
     * Read once at construction, so this instance never sees later config changes. toBoolean gives
     * true only for "true" in any letter case.
     */
    private val isEnabled: Boolean = remoteConfig.getString(KEY).toBoolean()

    override fun isEnabled(): Boolean = isEnabled

    companion object {
        const val KEY = "is_adyen_enabled"
    }
}
