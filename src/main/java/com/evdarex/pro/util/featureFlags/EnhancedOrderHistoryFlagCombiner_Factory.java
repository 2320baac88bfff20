/*
 * Builds EnhancedOrderHistoryFlagCombiner objects for Dagger's Factory interface from a
 * Preferences provider and an EnhancedOrderHistoryFeatureFlagRemote provider, both kept in final
 * fields. create wraps the constructor. get resolves both providers and passes the values to
 * newInstance, which is the one place that calls the combiner's constructor.
 */
package com.evdarex.pro.util.featureFlags;

import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlagRemote;
import com.evdarex.pro.di.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedOrderHistoryFlagCombiner_Factory implements Factory<EnhancedOrderHistoryFlagCombiner> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<EnhancedOrderHistoryFeatureFlagRemote> enhancedOrderHistoryFeatureFlagProvider;

  public EnhancedOrderHistoryFlagCombiner_Factory(Provider<Preferences> preferencesProvider,
      Provider<EnhancedOrderHistoryFeatureFlagRemote> enhancedOrderHistoryFeatureFlagProvider) {
    this.preferencesProvider = preferencesProvider;
    this.enhancedOrderHistoryFeatureFlagProvider = enhancedOrderHistoryFeatureFlagProvider;
  }

  @Override
  public EnhancedOrderHistoryFlagCombiner get() {
    // Java evaluates arguments left to right, so the preferences provider is asked before the flag
    // provider. Each call asks both providers again and returns a new combiner.
    return newInstance(preferencesProvider.get(), enhancedOrderHistoryFeatureFlagProvider.get());
  }

  public static EnhancedOrderHistoryFlagCombiner_Factory create(
      Provider<Preferences> preferencesProvider,
      Provider<EnhancedOrderHistoryFeatureFlagRemote> enhancedOrderHistoryFeatureFlagProvider) {
    return new EnhancedOrderHistoryFlagCombiner_Factory(preferencesProvider, enhancedOrderHistoryFeatureFlagProvider);
  }

  public static EnhancedOrderHistoryFlagCombiner newInstance(Preferences preferences,
      EnhancedOrderHistoryFeatureFlagRemote enhancedOrderHistoryFeatureFlag) {
    return new EnhancedOrderHistoryFlagCombiner(preferences, enhancedOrderHistoryFeatureFlag);
  }
}
