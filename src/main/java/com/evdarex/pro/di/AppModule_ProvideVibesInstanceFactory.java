/*
 * Supplies the Vibes instance from AppModule.provideVibesInstance. That method takes no inputs, so
 * this factory holds only the module.
 */
package com.evdarex.pro.di;

import com.vibes.vibes.Vibes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideVibesInstanceFactory implements Factory<Vibes> {
  private final AppModule module;

  public AppModule_ProvideVibesInstanceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Vibes get() {
    return provideVibesInstance(module);
  }

  public static AppModule_ProvideVibesInstanceFactory create(AppModule module) {
    return new AppModule_ProvideVibesInstanceFactory(module);
  }

  public static Vibes provideVibesInstance(AppModule module) {
    // The module's result must be non-null, or checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideVibesInstance());
  }
}
