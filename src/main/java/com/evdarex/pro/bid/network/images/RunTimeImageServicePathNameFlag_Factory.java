/*
 * Supplies RunTimeImageServicePathNameFlag objects to Dagger from a single RemoteConfig provider,
 * which is resolved each time get() is called.
 */
package com.evdarex.pro.bid.network.images;

import com.evdarex.remoteconfig.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunTimeImageServicePathNameFlag_Factory implements Factory<RunTimeImageServicePathNameFlag> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public RunTimeImageServicePathNameFlag_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RunTimeImageServicePathNameFlag get() {
    // Each new flag object receives whatever RemoteConfig instance the binding supplies at that
    // moment; this factory keeps no RemoteConfig of its own.
    return newInstance(remoteConfigProvider.get());
  }

  public static RunTimeImageServicePathNameFlag_Factory create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new RunTimeImageServicePathNameFlag_Factory(remoteConfigProvider);
  }

  public static RunTimeImageServicePathNameFlag newInstance(RemoteConfig remoteConfig) {
    return new RunTimeImageServicePathNameFlag(remoteConfig);
  }
}
