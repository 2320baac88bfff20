/*
 * Supplies a SignInServiceProvider that AppModule creates from the Application. The constructor
 * and create() only store the module and the Application provider. The Application is resolved
 * inside get(), which then calls the static provideSignInServiceProvider.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.provider.signin.SignInServiceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSignInServiceProviderFactory implements Factory<SignInServiceProvider> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideSignInServiceProviderFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SignInServiceProvider get() {
    return provideSignInServiceProvider(module, appProvider.get());
  }

  public static AppModule_ProvideSignInServiceProviderFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideSignInServiceProviderFactory(module, appProvider);
  }

  public static SignInServiceProvider provideSignInServiceProvider(AppModule module,
      Application app) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so both
    // get() and direct callers of this static method receive a non-null result.
    return Preconditions.checkNotNullFromProvides(module.provideSignInServiceProvider(app));
  }
}
