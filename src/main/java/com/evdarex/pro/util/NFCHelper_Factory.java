/*
 * Dagger factory for NFCHelper. get asks the AnalyticsHelper provider for a value and constructs a
 * new helper each time, and the static create and newInstance build the factory or the helper from
 * values a component already holds.
 */
package com.evdarex.pro.util;

import com.evdarex.pro.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NFCHelper_Factory implements Factory<NFCHelper> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public NFCHelper_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public NFCHelper get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static NFCHelper_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new NFCHelper_Factory(analyticsHelperProvider);
  }

  public static NFCHelper newInstance(AnalyticsHelper analyticsHelper) {
    return new NFCHelper(analyticsHelper);
  }
}
