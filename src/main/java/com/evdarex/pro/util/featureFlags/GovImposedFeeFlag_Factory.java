/*
 * Creates GovImposedFeeFlag objects for Dagger's Factory interface from a Preferences provider and
 * a GovtImposedFeeFeatureFlag provider kept in final fields. get resolves both and hands them to
 * newInstance, which calls the constructor. create is a static wrapper around this class's
 * constructor.
 */
package com.evdarex.pro.util.featureFlags;

import com.evdarex.govtImposedFee.GovtImposedFeeFeatureFlag;
import com.evdarex.pro.di.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GovImposedFeeFlag_Factory implements Factory<GovImposedFeeFlag> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<GovtImposedFeeFeatureFlag> govtImposedFeeFeatureFlagProvider;

  public GovImposedFeeFlag_Factory(Provider<Preferences> preferencesProvider,
      Provider<GovtImposedFeeFeatureFlag> govtImposedFeeFeatureFlagProvider) {
    this.preferencesProvider = preferencesProvider;
    this.govtImposedFeeFeatureFlagProvider = govtImposedFeeFeatureFlagProvider;
  }

  @Override
  public GovImposedFeeFlag get() {
    // Preferences are requested first because Java evaluates arguments left to right. Each call
    // resolves both providers again and returns a new GovImposedFeeFlag.
    return newInstance(preferencesProvider.get(), govtImposedFeeFeatureFlagProvider.get());
  }

  public static GovImposedFeeFlag_Factory create(Provider<Preferences> preferencesProvider,
      Provider<GovtImposedFeeFeatureFlag> govtImposedFeeFeatureFlagProvider) {
    return new GovImposedFeeFlag_Factory(preferencesProvider, govtImposedFeeFeatureFlagProvider);
  }

  public static GovImposedFeeFlag newInstance(Preferences preferences,
      GovtImposedFeeFeatureFlag govtImposedFeeFeatureFlag) {
    return new GovImposedFeeFlag(preferences, govtImposedFeeFeatureFlag);
  }
}
