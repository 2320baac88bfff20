/*
 * Serves remote config values from the Firebase instance tied to the injected app, and decodes
 * JSON entries with Moshi. The Firebase instance is created lazily on first access and given a
 * fifteen-minute minimum fetch interval. Every read goes through that lazy property, so the
 * settings request is always issued before any value is read.
 */
package com.evdarex.remoteconfig

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Singleton

@ContributesBinding(AppScope::class)
@Singleton
class RemoteConfigFirebase @Inject constructor(
    private val moshi: Moshi,
    private val firebaseApp: FirebaseApp
) : RemoteConfig {

    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
        val config = FirebaseRemoteConfig.getInstance(firebaseApp)

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(FIFTEEN_MINUTES_IN_SECONDS)
            .build()

        config.setConfigSettingsAsync(configSettings)
        config
    }

    private fun <T> getJson(key: String, type: Class<T>): T? =
        try {
            // Any exception from looking up the adapter or parsing yields null, so callers see
            // malformed JSON and a failed decode the same way.
            moshi.adapter(type).fromJson(firebaseRemoteConfig.getString(key))
        } catch (e: Exception) {
            null
        }

    override fun <T> getFromJson(key: String, type: Class<T>): T? {
        return getJson(key, type)
    }

    override fun getString(key: String): String {
        return firebaseRemoteConfig.getString(key)
    }

    override fun status(): String {
        // Maps Firebase's numeric fetch-status code to its constant name; any code outside the
        // four known ones reads as UNKNOWN.
        return when (firebaseRemoteConfig.info.lastFetchStatus) {
            FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS -> "LAST_FETCH_STATUS_SUCCESS"
            FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET -> "LAST_FETCH_STATUS_NO_FETCH_YET"
            FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE -> "LAST_FETCH_STATUS_FAILURE"
            FirebaseRemoteConfig.LAST_FETCH_STATUS_THROTTLED -> "LAST_FETCH_STATUS_THROTTLED"
            else -> "UNKNOWN"
        }
    }

    override fun timestamp(): Long {
        return firebaseRemoteConfig.info.fetchTimeMillis
    }

    override fun valuesAsString(): String {
        // Each entry adds two newlines, its key, one newline and at most 100 characters of its
        // value.
        return firebaseRemoteConfig.all
            .map { entry -> "\n\n${entry.key}\n${entry.value.asString().take(100)}" }
            .joinToString(separator = "")
    }
}
