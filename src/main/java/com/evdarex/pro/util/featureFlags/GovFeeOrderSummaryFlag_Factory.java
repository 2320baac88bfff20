/*
 * Produces GovFeeOrderSummaryFlag objects for Dagger's Factory interface from a Preferences
 * provider and a GovFeeOrderSummaryFeatureFlag provider held in final fields. create wraps the
 * constructor. get reads both providers and forwards the values to newInstance, the single place
 * that calls the flag's constructor.
 */
package com.evdarex.pro.util.featureFlags;

import com.evdarex.govtImposedFee.GovFeeOrderSummaryFeatureFlag;
import com.evdarex.pro.di.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GovFeeOrderSummaryFlag_Factory implements Factory<GovFeeOrderSummaryFlag> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<GovFeeOrderSummaryFeatureFlag> govFeeOrderSummaryFeatureFlagProvider;

  public GovFeeOrderSummaryFlag_Factory(Provider<Preferences> preferencesProvider,
      Provider<GovFeeOrderSummaryFeatureFlag> govFeeOrderSummaryFeatureFlagProvider) {
    this.preferencesProvider = preferencesProvider;
    this.govFeeOrderSummaryFeatureFlagProvider = govFeeOrderSummaryFeatureFlagProvider;
  }

  @Override
  public GovFeeOrderSummaryFlag get() {
    // Arguments are evaluated left to right, so preferences are fetched before the feature flag.
    // Every call makes a new GovFeeOrderSummaryFlag and asks both providers again.
    return newInstance(preferencesProvider.get(), govFeeOrderSummaryFeatureFlagProvider.get());
  }

  public static GovFeeOrderSummaryFlag_Factory create(Provider<Preferences> preferencesProvider,
      Provider<GovFeeOrderSummaryFeatureFlag> govFeeOrderSummaryFeatureFlagProvider) {
    return new GovFeeOrderSummaryFlag_Factory(preferencesProvider, govFeeOrderSummaryFeatureFlagProvider);
  }

  public static GovFeeOrderSummaryFlag newInstance(Preferences preferences,
      GovFeeOrderSummaryFeatureFlag govFeeOrderSummaryFeatureFlag) {
    return new GovFeeOrderSummaryFlag(preferences, govFeeOrderSummaryFeatureFlag);
  }
}
