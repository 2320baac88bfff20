/*
 * Supplies GovtFeeOrderSumEnablerImpl objects for Dagger's Factory interface from a
 * GovFeeOrderSummaryFlag provider held in a final field. get asks that provider for a flag and
 * passes it to newInstance, which calls the constructor.
 */
package com.evdarex.pro.util.featureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GovtFeeOrderSumEnablerImpl_Factory implements Factory<GovtFeeOrderSumEnablerImpl> {
  private final Provider<GovFeeOrderSummaryFlag> govFeeOrderSummaryFlagProvider;

  public GovtFeeOrderSumEnablerImpl_Factory(
      Provider<GovFeeOrderSummaryFlag> govFeeOrderSummaryFlagProvider) {
    this.govFeeOrderSummaryFlagProvider = govFeeOrderSummaryFlagProvider;
  }

  @Override
  public GovtFeeOrderSumEnablerImpl get() {
    return newInstance(govFeeOrderSummaryFlagProvider.get());
  }

  public static GovtFeeOrderSumEnablerImpl_Factory create(
      Provider<GovFeeOrderSummaryFlag> govFeeOrderSummaryFlagProvider) {
    return new GovtFeeOrderSumEnablerImpl_Factory(govFeeOrderSummaryFlagProvider);
  }

  /**
   * Builds the enabler directly from a flag the caller already holds, with no provider involved.
   */
  public static GovtFeeOrderSumEnablerImpl newInstance(
      GovFeeOrderSummaryFlag govFeeOrderSummaryFlag) {
    return new GovtFeeOrderSumEnablerImpl(govFeeOrderSummaryFlag);
  }
}
