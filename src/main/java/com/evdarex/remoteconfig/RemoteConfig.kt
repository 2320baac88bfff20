/*
 * Declares the read-only view of remote config: string and JSON lookups, fetch status, fetch time
 * and an update listener.
 */
package com.evdarex.remoteconfig

interface RemoteConfig {

    fun getString(key: String): String

    fun <T> getFromJson(key: String, type: Class<T>): T?

    fun status(): String

    fun valuesAsString(): String

    fun timestamp(): Long

    interface Listener {
        fun onRemoteConfigUpdate(remoteConfig: RemoteConfig)
    }
}
