/*
 * Builds RemoteConfigFirebase for Dagger. create only stores the providers for Moshi and the
 * Firebase app. Each get call pulls both dependencies and constructs a new instance, and it never
 * caches, so any single-instance guarantee has to come from whatever holds this factory.
 */
package com.evdarex.remoteconfig

import com.google.firebase.FirebaseApp
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import javax.inject.Provider

public class RemoteConfigFirebase_Factory(
  private val moshi: Provider<Moshi>,
  private val firebaseApp: Provider<FirebaseApp>,
) : Factory<RemoteConfigFirebase> {
  public override fun `get`(): RemoteConfigFirebase = newInstance(moshi.get(), firebaseApp.get())

  public companion object {
    @JvmStatic
    public fun create(moshi: Provider<Moshi>, firebaseApp: Provider<FirebaseApp>):
        RemoteConfigFirebase_Factory = RemoteConfigFirebase_Factory(moshi, firebaseApp)

    @JvmStatic
    public fun newInstance(moshi: Moshi, firebaseApp: FirebaseApp): RemoteConfigFirebase =
        RemoteConfigFirebase(moshi, firebaseApp)
  }
}
