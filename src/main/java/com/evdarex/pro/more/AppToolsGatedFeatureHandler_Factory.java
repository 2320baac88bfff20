/*
 * Dagger factory that builds an AppToolsGatedFeatureHandler from an injected GatedFeatureChecker.
 * create wraps the checker provider once. Each get then asks that provider for a checker and hands
 * it to newInstance, so every get call constructs a separate handler.
 */
package com.evdarex.pro.more;

import com.evdarex.pro.registration.feature.gating.GatedFeatureChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppToolsGatedFeatureHandler_Factory
    implements Factory<AppToolsGatedFeatureHandler> {
  private final Provider<GatedFeatureChecker> gatedFeatureCheckerProvider;

  public AppToolsGatedFeatureHandler_Factory(
      Provider<GatedFeatureChecker> gatedFeatureCheckerProvider) {
    this.gatedFeatureCheckerProvider = gatedFeatureCheckerProvider;
  }

  @Override
  public AppToolsGatedFeatureHandler get() {
    return newInstance(gatedFeatureCheckerProvider.get());
  }

  public static AppToolsGatedFeatureHandler_Factory create(
      Provider<GatedFeatureChecker> gatedFeatureCheckerProvider) {
    return new AppToolsGatedFeatureHandler_Factory(gatedFeatureCheckerProvider);
  }

  /**
   * Builds a handler directly from a given checker, without going through the provider.
   */
  public static AppToolsGatedFeatureHandler newInstance(GatedFeatureChecker gatedFeatureChecker) {
    return new AppToolsGatedFeatureHandler(gatedFeatureChecker);
  }
}
