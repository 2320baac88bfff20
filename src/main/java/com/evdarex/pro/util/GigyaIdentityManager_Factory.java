/*
 * Dagger factory for GigyaIdentityManager. get pulls a GigyaProvider from its provider and builds
 * a new manager on every call, while the static create and newInstance let a component construct
 * the factory or the manager directly.
 */
package com.evdarex.pro.util;

import com.evdarex.gigya.GigyaProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GigyaIdentityManager_Factory implements Factory<GigyaIdentityManager> {
  private final Provider<GigyaProvider> gigyaProvider;

  public GigyaIdentityManager_Factory(Provider<GigyaProvider> gigyaProvider) {
    this.gigyaProvider = gigyaProvider;
  }

  @Override
  public GigyaIdentityManager get() {
    return newInstance(gigyaProvider.get());
  }

  public static GigyaIdentityManager_Factory create(Provider<GigyaProvider> gigyaProvider) {
    return new GigyaIdentityManager_Factory(gigyaProvider);
  }

  public static GigyaIdentityManager newInstance(GigyaProvider gigyaProvider) {
    return new GigyaIdentityManager(gigyaProvider);
  }
}
