/*
 * Dagger factory that supplies the FirebaseRemoteConfig instance created by
 * AppModule.initializeFirebaseRemoteConfig.
 */
package com.evdarex.pro.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_InitializeFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  public final AppModule module;

  public AppModule_InitializeFirebaseRemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // No caching happens in this factory, so each get calls the module method again.
    return initializeFirebaseRemoteConfig(module);
  }

  public static AppModule_InitializeFirebaseRemoteConfigFactory create(AppModule module) {
    return new AppModule_InitializeFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig initializeFirebaseRemoteConfig(AppModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null config.
    return Preconditions.checkNotNullFromProvides(instance.initializeFirebaseRemoteConfig());
  }
}
