/*
 * Binds DeliveryOptionFeature app-wide to a remote config flag that is read once, when the
 * instance is constructed.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.pro.di.AppScope
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RunTimeDeliveryOptionFeature @Inject constructor(
    remoteConfig: RemoteConfig,
) : DeliveryOptionFeature {

    /**
     * toBoolean is true only for "true", ignoring case. An empty or other value disables the
     * feature.
     */
    private val enabled = remoteConfig.getString(KEY).toBoolean()

    override val isEnabled = enabled


    companion object {
        const val KEY = "enable_delivery_fulfillment"
    }
}
