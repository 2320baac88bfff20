package com.evdarex.remoteconfig

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class RemoteConfigUpdater @Inject constructor(
    val firebaseApp: FirebaseApp,
    val remoteConfig: RemoteConfig,
    private val listeners: Set<@JvmSuppressWildcards RemoteConfig.Listener>
) {

    /**
     * @param onComplete Called with the remote config after a successful fetch.
     */
    operator fun invoke(onComplete: (RemoteConfig) -> Unit = {}) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance(firebaseApp)
        firebaseRemoteConfig.fetch(DEFAULT_EXPIRATION_TIME).addOnCompleteListener {
            // A failed or throttled fetch calls neither the listeners nor onComplete.
            if (it.isSuccessful) {
                // Listeners are notified after activate() completes, and onComplete runs last.
                FirebaseRemoteConfig.getInstance(firebaseApp).activate().addOnCompleteListener {
                    listeners.forEach { listener -> listener.onRemoteConfigUpdate(remoteConfig) }
                    onComplete(remoteConfig)
                }
            }
        }
    }
}
