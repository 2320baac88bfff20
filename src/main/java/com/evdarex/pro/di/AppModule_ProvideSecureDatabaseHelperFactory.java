/*
 * Supplies a SecureDatabaseHelper that AppModule builds from the Application. get() resolves the
 * Application and delegates to the static provideSecureDatabaseHelper. The factory keeps no
 * helper, so each get() calls the module again, and how many helpers exist depends on what the
 * module returns.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.data.SecureDatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSecureDatabaseHelperFactory implements Factory<SecureDatabaseHelper> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideSecureDatabaseHelperFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SecureDatabaseHelper get() {
    return provideSecureDatabaseHelper(module, appProvider.get());
  }

  public static AppModule_ProvideSecureDatabaseHelperFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideSecureDatabaseHelperFactory(module, appProvider);
  }

  public static SecureDatabaseHelper provideSecureDatabaseHelper(AppModule module,
      Application app) {
    // checkNotNullFromProvides turns a null helper into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSecureDatabaseHelper(app));
  }
}
