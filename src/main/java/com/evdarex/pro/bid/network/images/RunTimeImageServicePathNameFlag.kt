/*
 * Reads the image-service path switch from remote config only once, when the object is built, so
 * later config changes are not seen. toBoolean gives true only for "true" in any letter case, and
 * false for every other value.
 */
package com.evdarex.pro.bid.network.images

import com.evdarex.pro.di.AppScope
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RunTimeImageServicePathNameFlag @Inject constructor(remoteConfig: RemoteConfig) : ImageServicePathNameFlag {
    private val isEnabled: Boolean = remoteConfig.getString(key).toBoolean()

    override fun isEnabled(): Boolean {
        return isEnabled
    }

    companion object {
        const val key = "images_service_path_name_flag"
    }
}
