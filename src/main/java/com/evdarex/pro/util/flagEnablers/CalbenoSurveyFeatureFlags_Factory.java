/*
 * Builds CalbenoSurveyFeatureFlags from two dependencies held as providers: create wraps the
 * providers in a factory, get() resolves both, and newInstance passes them to the constructor in
 * the order preferences, then flag.
 */
package com.evdarex.pro.util.flagEnablers;

import com.evdarex.featureFlags.featureflags.CalbenoSurveyFlag;
import com.evdarex.pro.di.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Combines Preferences and a CalbenoSurveyFlag, each taken from its own provider, into
 * CalbenoSurveyFeatureFlags.
 */
public final class CalbenoSurveyFeatureFlags_Factory implements Factory<CalbenoSurveyFeatureFlags> {
  /**
   * Held as a provider rather than a value, so Preferences is resolved only when get() runs and
   * not when the factory is built.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<CalbenoSurveyFlag> calbenoSurveyFlagProvider;

  public CalbenoSurveyFeatureFlags_Factory(
      Provider<Preferences> preferencesProvider,
      Provider<CalbenoSurveyFlag> calbenoSurveyFlagProvider) {
    this.preferencesProvider = preferencesProvider;
    this.calbenoSurveyFlagProvider = calbenoSurveyFlagProvider;
  }

  @Override
  public CalbenoSurveyFeatureFlags get() {
    // Each call asks both providers afresh and constructs a new object, and preferences is fetched
    // before the flag.
    return newInstance(preferencesProvider.get(), calbenoSurveyFlagProvider.get());
  }

  public static CalbenoSurveyFeatureFlags_Factory create(
      Provider<Preferences> preferencesProvider,
      Provider<CalbenoSurveyFlag> calbenoSurveyFlagProvider) {
    return new CalbenoSurveyFeatureFlags_Factory(preferencesProvider, calbenoSurveyFlagProvider);
  }

  public static CalbenoSurveyFeatureFlags newInstance(
      Preferences preferences, CalbenoSurveyFlag calbenoSurveyFlag) {
    return new CalbenoSurveyFeatureFlags(preferences, calbenoSurveyFlag);
  }
}
