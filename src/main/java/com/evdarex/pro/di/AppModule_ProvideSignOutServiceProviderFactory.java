/*
 * Supplies a SignOutServiceProvider that AppModule creates from the Application, following the
 * same pattern as the sign-in factory. Each get() resolves the Application anew and asks the
 * module again, since no instance is held here.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.provider.signin.SignOutServiceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSignOutServiceProviderFactory implements Factory<SignOutServiceProvider> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideSignOutServiceProviderFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SignOutServiceProvider get() {
    return provideSignOutServiceProvider(module, appProvider.get());
  }

  public static AppModule_ProvideSignOutServiceProviderFactory create(AppModule module,
      Provider<Application> appProvider) {
    // Does the same as the constructor: it stores the references and calls no provider.
    return new AppModule_ProvideSignOutServiceProviderFactory(module, appProvider);
  }

  public static SignOutServiceProvider provideSignOutServiceProvider(AppModule module,
      Application app) {
    // A null from the module fails fast with NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.provideSignOutServiceProvider(app));
  }
}
