/*
 * Builds ForgotPasswordServiceProviderImpl from a provider of AccountServices. create only stores
 * the provider; get resolves it and calls newInstance, producing a new instance on every call
 * because nothing is cached here. newInstance lets code that already holds an AccountServices
 * build the object without a provider.
 */
package com.evdarex.pro.provider.forgotpassword;

import com.evdarex.account.UserServicesGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordServiceProviderImpl_Factory implements Factory<ForgotPasswordServiceProviderImpl> {
  private final Provider<UserServicesGenerator.AccountServices> accountServicesProvider;

  public ForgotPasswordServiceProviderImpl_Factory(Provider<UserServicesGenerator.AccountServices> accountServicesProvider) {
    this.accountServicesProvider = accountServicesProvider;
  }

  @Override
  public ForgotPasswordServiceProviderImpl get() {
    return newInstance(accountServicesProvider.get());
  }

  public static ForgotPasswordServiceProviderImpl_Factory create(
      Provider<UserServicesGenerator.AccountServices> accountServicesProvider) {
    return new ForgotPasswordServiceProviderImpl_Factory(accountServicesProvider);
  }

  public static ForgotPasswordServiceProviderImpl newInstance(UserServicesGenerator.AccountServices accountServices) {
    return new ForgotPasswordServiceProviderImpl(accountServices);
  }
}
