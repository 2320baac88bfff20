/*
 * Constructs RemoteConfigUpdater from three providers: the Firebase app, the RemoteConfig binding
 * and the set of update listeners. Each get call reads every provider and builds a new updater,
 * which holds the listener set it was given. create only stores the providers. newInstance skips
 * the providers and takes values that are already resolved.
 */
package com.evdarex.remoteconfig

import com.google.firebase.FirebaseApp
import dagger.internal.Factory
import javax.inject.Provider

public class RemoteConfigUpdater_Factory(
  private val firebaseApp: Provider<FirebaseApp>,
  private val remoteConfig: Provider<RemoteConfig>,
  private val listeners: Provider<Set<RemoteConfig.Listener>>,
) : Factory<RemoteConfigUpdater> {
  public override fun `get`(): RemoteConfigUpdater =
      newInstance(firebaseApp.get(), remoteConfig.get(), listeners.get())

  public companion object {
    @JvmStatic
    public fun create(
      firebaseApp: Provider<FirebaseApp>,
      remoteConfig: Provider<RemoteConfig>,
      listeners: Provider<Set<RemoteConfig.Listener>>,
    ): RemoteConfigUpdater_Factory = RemoteConfigUpdater_Factory(firebaseApp, remoteConfig,
        listeners)

    @JvmStatic
    public fun newInstance(
      firebaseApp: FirebaseApp,
      remoteConfig: RemoteConfig,
      listeners: Set<RemoteConfig.Listener>,
    ): RemoteConfigUpdater = RemoteConfigUpdater(firebaseApp, remoteConfig, listeners)
  }
}
