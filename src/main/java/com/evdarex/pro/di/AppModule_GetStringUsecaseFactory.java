/*
 * Supplies a GetStringUsecase by passing the current Application from appProvider to
 * AppModule.GetStringUsecase. get() and the static method share one path, so either route applies
 * the same non-null check.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.bid.core.GetStringUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetStringUsecaseFactory implements Factory<GetStringUsecase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_GetStringUsecaseFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public GetStringUsecase get() {
    return GetStringUsecase(module, appProvider.get());
  }

  public static AppModule_GetStringUsecaseFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_GetStringUsecaseFactory(module, appProvider);
  }

  /**
   * The static method has the same name as the type it returns; a null from the module fails here
   * with NullPointerException.
   */
  public static GetStringUsecase GetStringUsecase(AppModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.GetStringUsecase(app));
  }
}
