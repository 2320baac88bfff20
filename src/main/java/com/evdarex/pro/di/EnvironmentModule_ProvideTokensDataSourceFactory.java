/*
 * Supplies a TokensDataSource that EnvironmentModule builds from the Application. get() resolves
 * the Application and calls the static provideTokensDataSource, which forwards to the module and
 * rejects null. Nothing is stored between calls, so each get() asks the module again.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.data.datasource.TokensDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideTokensDataSourceFactory implements Factory<TokensDataSource> {
  private final EnvironmentModule module;

  private final Provider<Application> appProvider;

  public EnvironmentModule_ProvideTokensDataSourceFactory(EnvironmentModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public TokensDataSource get() {
    return provideTokensDataSource(module, appProvider.get());
  }

  public static EnvironmentModule_ProvideTokensDataSourceFactory create(EnvironmentModule module,
      Provider<Application> appProvider) {
    return new EnvironmentModule_ProvideTokensDataSourceFactory(module, appProvider);
  }

  public static TokensDataSource provideTokensDataSource(EnvironmentModule module,
      Application app) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideTokensDataSource(app));
  }
}
