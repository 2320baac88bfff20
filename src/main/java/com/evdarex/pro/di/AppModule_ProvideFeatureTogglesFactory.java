/*
 * Supplies FeatureToggles from AppModule.provideFeatureToggles, which takes no inputs. The factory
 * therefore holds only the module and calls it on each get(); a null result throws
 * NullPointerException.
 */
package com.evdarex.pro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFeatureTogglesFactory implements Factory<FeatureToggles> {
  private final AppModule module;

  public AppModule_ProvideFeatureTogglesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FeatureToggles get() {
    return provideFeatureToggles(module);
  }

  public static AppModule_ProvideFeatureTogglesFactory create(AppModule module) {
    return new AppModule_ProvideFeatureTogglesFactory(module);
  }

  public static FeatureToggles provideFeatureToggles(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggles());
  }
}
