/*
 * Binds ScheduledDeliveryOptionFeature app-wide to a remote config flag, read once at construction
 * and exposed through a function.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.pro.di.AppScope
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RunTimeScheduledDeliveryOptionFeature @Inject constructor(
    remoteConfig: RemoteConfig,
) : ScheduledDeliveryOptionFeature {

    /**
     * Only "true", in any case, enables it. An empty or unknown value gives false, and later
     * config changes are not seen.
     */
    private val enabled = remoteConfig.getString(KEY).toBoolean()

    override fun isEnabled() = enabled
    companion object {
        const val KEY = "is_scheduled_delivery_enabled"
    }
}
