/*
 * Supplies a File by asking AppModule.cacheDir for it, using the Application that appProvider
 * returns at each get(). The static cacheDir lets callers skip the factory object, and a null from
 * the module method is turned into a NullPointerException.
 */
package com.evdarex.pro.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class AppModule_CacheDirFactory implements Factory<File> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_CacheDirFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public File get() {
    return cacheDir(module, appProvider.get());
  }

  public static AppModule_CacheDirFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_CacheDirFactory(module, appProvider);
  }

  public static File cacheDir(AppModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.cacheDir(app));
  }
}
