/*
 * Dagger factory for AppToolsTabBannerProvider, which depends only on RemoteConfig. The
 * RemoteConfig provider is stored at create time and queried on every get, and newInstance
 * constructs a fresh banner provider each time.
 */
package com.evdarex.pro.more;

import com.evdarex.remoteconfig.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppToolsTabBannerProvider_Factory
    implements Factory<AppToolsTabBannerProvider> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public AppToolsTabBannerProvider_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AppToolsTabBannerProvider get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static AppToolsTabBannerProvider_Factory create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new AppToolsTabBannerProvider_Factory(remoteConfigProvider);
  }

  /**
   * Usable directly when a RemoteConfig is already at hand.
   */
  public static AppToolsTabBannerProvider newInstance(RemoteConfig remoteConfig) {
    return new AppToolsTabBannerProvider(remoteConfig);
  }
}
