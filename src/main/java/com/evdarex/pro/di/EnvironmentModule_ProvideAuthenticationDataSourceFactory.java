/*
 * Supplies an AuthenticationTokensDatasource that EnvironmentModule builds from the Application.
 * The constructor and create() store only the module and the Application provider. get() resolves
 * the Application and delegates to the static provideAuthenticationDataSource, which checks the
 * module's result for null.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.network.authentication.AuthenticationTokensDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideAuthenticationDataSourceFactory implements Factory<AuthenticationTokensDatasource> {
  private final EnvironmentModule module;

  private final Provider<Application> appProvider;

  public EnvironmentModule_ProvideAuthenticationDataSourceFactory(EnvironmentModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AuthenticationTokensDatasource get() {
    return provideAuthenticationDataSource(module, appProvider.get());
  }

  public static EnvironmentModule_ProvideAuthenticationDataSourceFactory create(
      EnvironmentModule module, Provider<Application> appProvider) {
    return new EnvironmentModule_ProvideAuthenticationDataSourceFactory(module, appProvider);
  }

  public static AuthenticationTokensDatasource provideAuthenticationDataSource(
      EnvironmentModule module, Application app) {
    // A null data source from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticationDataSource(app));
  }
}
