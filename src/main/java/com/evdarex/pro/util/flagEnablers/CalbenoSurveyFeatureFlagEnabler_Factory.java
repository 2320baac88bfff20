/*
 * Supplies CalbenoSurveyFeatureFlagEnabler objects through Dagger's Factory interface: create
 * builds the factory around a flags provider, and each get() pulls the flags from it and hands
 * them to newInstance, which calls the constructor.
 */
package com.evdarex.pro.util.flagEnablers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a CalbenoSurveyFeatureFlagEnabler that wraps the CalbenoSurveyFeatureFlags obtained from
 * the provider.
 */
public final class CalbenoSurveyFeatureFlagEnabler_Factory
    implements Factory<CalbenoSurveyFeatureFlagEnabler> {
  private final Provider<CalbenoSurveyFeatureFlags> calbenoSurveyFeatureFlagsProvider;

  public CalbenoSurveyFeatureFlagEnabler_Factory(
      Provider<CalbenoSurveyFeatureFlags> calbenoSurveyFeatureFlagsProvider) {
    this.calbenoSurveyFeatureFlagsProvider = calbenoSurveyFeatureFlagsProvider;
  }

  @Override
  public CalbenoSurveyFeatureFlagEnabler get() {
    // The provider is queried on every call, and nothing is cached here, so each call returns a
    // new enabler.
    return newInstance(calbenoSurveyFeatureFlagsProvider.get());
  }

  public static CalbenoSurveyFeatureFlagEnabler_Factory create(
      Provider<CalbenoSurveyFeatureFlags> calbenoSurveyFeatureFlagsProvider) {
    return new CalbenoSurveyFeatureFlagEnabler_Factory(calbenoSurveyFeatureFlagsProvider);
  }

  /**
   * Lets callers that already hold the flags build an enabler without going through a provider.
   */
  public static CalbenoSurveyFeatureFlagEnabler newInstance(
      CalbenoSurveyFeatureFlags calbenoSurveyFeatureFlags) {
    return new CalbenoSurveyFeatureFlagEnabler(calbenoSurveyFeatureFlags);
  }
}
