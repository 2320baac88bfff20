/*
 * Dagger factory for GetGigyaLoginDetails. Each get() call takes a GigyaProvider from the stored
 * provider and builds a new instance through newInstance.
 */
package com.evdarex.pro.app.cart;

import com.evdarex.gigya.GigyaProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGigyaLoginDetails_Factory implements Factory<GetGigyaLoginDetails> {
  private final Provider<GigyaProvider> gigyaProvider;

  public GetGigyaLoginDetails_Factory(Provider<GigyaProvider> gigyaProvider) {
    this.gigyaProvider = gigyaProvider;
  }

  @Override
  public GetGigyaLoginDetails get() {
    return newInstance(gigyaProvider.get());
  }

  public static GetGigyaLoginDetails_Factory create(Provider<GigyaProvider> gigyaProvider) {
    return new GetGigyaLoginDetails_Factory(gigyaProvider);
  }

  /**
   * Calls the constructor directly, so code that already holds a GigyaProvider does not need a
   * Provider.
   */
  public static GetGigyaLoginDetails newInstance(GigyaProvider gigyaProvider) {
    return new GetGigyaLoginDetails(gigyaProvider);
  }
}
