/*
 * Builds GovImposedFeeFlagEnablerImpl objects for Dagger's Factory interface from one
 * GovImposedFeeFlag provider stored in a final field. get resolves the provider and passes the
 * flag to newInstance, which calls the constructor.
 */
package com.evdarex.pro.util.featureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GovImposedFeeFlagEnablerImpl_Factory implements Factory<GovImposedFeeFlagEnablerImpl> {
  private final Provider<GovImposedFeeFlag> govImposedFeeFlagProvider;

  public GovImposedFeeFlagEnablerImpl_Factory(
      Provider<GovImposedFeeFlag> govImposedFeeFlagProvider) {
    this.govImposedFeeFlagProvider = govImposedFeeFlagProvider;
  }

  @Override
  public GovImposedFeeFlagEnablerImpl get() {
    return newInstance(govImposedFeeFlagProvider.get());
  }

  public static GovImposedFeeFlagEnablerImpl_Factory create(
      Provider<GovImposedFeeFlag> govImposedFeeFlagProvider) {
    return new GovImposedFeeFlagEnablerImpl_Factory(govImposedFeeFlagProvider);
  }

  /**
   * Can be used without any provider when a GovImposedFeeFlag is already at hand.
   */
  public static GovImposedFeeFlagEnablerImpl newInstance(GovImposedFeeFlag govImposedFeeFlag) {
    return new GovImposedFeeFlagEnablerImpl(govImposedFeeFlag);
  }
}
