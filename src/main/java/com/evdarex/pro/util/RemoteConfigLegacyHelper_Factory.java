/*
 * Dagger factory for RemoteConfigLegacyHelper. get() asks the provider for a RemoteConfig and
 * passes it to newInstance, so each call builds a new helper. create only wraps a provider, and
 * newInstance constructs a helper directly from a given RemoteConfig.
 */
package com.evdarex.pro.util;

import com.evdarex.remoteconfig.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigLegacyHelper_Factory implements Factory<RemoteConfigLegacyHelper> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public RemoteConfigLegacyHelper_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigLegacyHelper get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static RemoteConfigLegacyHelper_Factory create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new RemoteConfigLegacyHelper_Factory(remoteConfigProvider);
  }

  public static RemoteConfigLegacyHelper newInstance(RemoteConfig remoteConfig) {
    return new RemoteConfigLegacyHelper(remoteConfig);
  }
}
