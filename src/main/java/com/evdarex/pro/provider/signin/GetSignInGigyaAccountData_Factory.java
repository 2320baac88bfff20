/*
 * Builds GetSignInGigyaAccountData objects for Dagger, taking a GigyaProvider from the held
 * provider on each get call and passing it to the constructor through newInstance.
 */
package com.evdarex.pro.provider.signin;

import com.evdarex.gigya.GigyaProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSignInGigyaAccountData_Factory implements Factory<GetSignInGigyaAccountData> {
  private final Provider<GigyaProvider> gigyaProvider;

  public GetSignInGigyaAccountData_Factory(Provider<GigyaProvider> gigyaProvider) {
    this.gigyaProvider = gigyaProvider;
  }

  @Override
  public GetSignInGigyaAccountData get() {
    // Each call creates a new object; the GigyaProvider passed in is whatever the provider returns
    // at that moment.
    return newInstance(gigyaProvider.get());
  }

  public static GetSignInGigyaAccountData_Factory create(
      Provider<GigyaProvider> gigyaProvider) {
    return new GetSignInGigyaAccountData_Factory(gigyaProvider);
  }

  public static GetSignInGigyaAccountData newInstance(GigyaProvider gigyaProvider) {
    return new GetSignInGigyaAccountData(gigyaProvider);
  }
}
