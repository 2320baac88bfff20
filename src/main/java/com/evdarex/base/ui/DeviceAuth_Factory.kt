/*
 * Dagger factory that builds a DeviceAuth, reading the registry from its provider on every get
 * call.
 */
package com.evdarex.base.ui

import com.evdarex.base.navigate.ActivityRegistry
import dagger.internal.Factory
import javax.inject.Provider

class DeviceAuth_Factory(private val appRegistry: Provider<ActivityRegistry>) : Factory<DeviceAuth> {
    override fun get(): DeviceAuth = newInstance(appRegistry.get())

    companion object {
        @JvmStatic
        fun create(appRegistry: Provider<ActivityRegistry>): DeviceAuth_Factory = DeviceAuth_Factory(appRegistry)

        // Builds directly from a registry already at hand, bypassing the provider.
        @JvmStatic
        fun newInstance(appRegistry: ActivityRegistry): DeviceAuth = DeviceAuth(appRegistry)
    }
}
