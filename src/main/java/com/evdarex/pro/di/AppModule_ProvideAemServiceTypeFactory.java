/*
 * Supplies an AemServiceType by handing the EvdarexServiceType from its provider to
 * AppModule.provideAemServiceType. get() and the static provideAemServiceType follow the same
 * path, and the factory stores no result between calls.
 */
package com.evdarex.pro.di;

import com.evdarex.dictionary.AemServiceType;
import com.evdarex.dictionary.EvdarexServiceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the AemServiceType from a EvdarexServiceType. The result therefore changes with whatever
 * EvdarexServiceType its provider returns at call time.
 */
public final class AppModule_ProvideAemServiceTypeFactory implements Factory<AemServiceType> {
  private final AppModule module;

  private final Provider<EvdarexServiceType> evdarexServiceTypeProvider;

  public AppModule_ProvideAemServiceTypeFactory(AppModule module,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider) {
    this.module = module;
    this.evdarexServiceTypeProvider = evdarexServiceTypeProvider;
  }

  @Override
  public AemServiceType get() {
    // Nothing is memoised here, so a caller that needs one fixed value must hold on to the result
    // itself.
    return provideAemServiceType(module, evdarexServiceTypeProvider.get());
  }

  public static AppModule_ProvideAemServiceTypeFactory create(AppModule module,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider) {
    return new AppModule_ProvideAemServiceTypeFactory(module, evdarexServiceTypeProvider);
  }

  public static AemServiceType provideAemServiceType(AppModule instance,
      EvdarexServiceType evdarexServiceType) {
    // checkNotNullFromProvides throws NullPointerException if the module maps the input to null,
    // so a missing mapping shows up at injection time rather than later at use.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAemServiceType(evdarexServiceType));
  }
}
