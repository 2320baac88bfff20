/*
 * Builds GetSignInResponse objects for Dagger from two dependencies, the sign-in account-data
 * reader and the sign-in service. Both are held as providers, resolved afresh on every get call
 * and handed to the constructor through newInstance, so each call yields a new object.
 */
package com.evdarex.pro.provider.signin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSignInResponse_Factory implements Factory<GetSignInResponse> {
  private final Provider<GetSignInGigyaAccountData> getSignInGigyaAccountDataProvider;

  private final Provider<SignInServiceProvider> signInServiceProvider;

  public GetSignInResponse_Factory(
      Provider<GetSignInGigyaAccountData> getSignInGigyaAccountDataProvider,
      Provider<SignInServiceProvider> signInServiceProvider) {
    this.getSignInGigyaAccountDataProvider = getSignInGigyaAccountDataProvider;
    this.signInServiceProvider = signInServiceProvider;
  }

  @Override
  public GetSignInResponse get() {
    // The account-data provider is resolved before the service provider, and the constructor takes
    // the two values in that same order.
    return newInstance(getSignInGigyaAccountDataProvider.get(), signInServiceProvider.get());
  }

  public static GetSignInResponse_Factory create(
      Provider<GetSignInGigyaAccountData> getSignInGigyaAccountDataProvider,
      Provider<SignInServiceProvider> signInServiceProvider) {
    return new GetSignInResponse_Factory(getSignInGigyaAccountDataProvider, signInServiceProvider);
  }

  public static GetSignInResponse newInstance(GetSignInGigyaAccountData getSignInGigyaAccountData,
      SignInServiceProvider signInServiceProvider) {
    return new GetSignInResponse(getSignInGigyaAccountData, signInServiceProvider);
  }
}
