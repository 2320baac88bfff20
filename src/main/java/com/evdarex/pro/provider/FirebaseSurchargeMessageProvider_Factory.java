/*
 * Dagger factory that supplies FirebaseSurchargeMessageProvider instances built around a
 * RemoteConfigHelper. The helper provider is captured when the factory is created. Every get call
 * fetches a helper from it and passes it to newInstance, which constructs a new message provider
 * each time rather than caching one.
 */
package com.evdarex.pro.provider;

import com.evdarex.pro.util.RemoteConfigHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseSurchargeMessageProvider_Factory
    implements Factory<FirebaseSurchargeMessageProvider> {
  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public FirebaseSurchargeMessageProvider_Factory(
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  @Override
  public FirebaseSurchargeMessageProvider get() {
    return newInstance(remoteConfigHelperProvider.get());
  }

  public static FirebaseSurchargeMessageProvider_Factory create(
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new FirebaseSurchargeMessageProvider_Factory(remoteConfigHelperProvider);
  }

  public static FirebaseSurchargeMessageProvider newInstance(
      RemoteConfigHelper remoteConfigHelper) {
    return new FirebaseSurchargeMessageProvider(remoteConfigHelper);
  }
}
