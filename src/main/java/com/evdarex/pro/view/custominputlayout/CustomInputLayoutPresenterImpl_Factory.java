/*
 * Dagger factory that builds CustomInputLayoutPresenterImpl with an Analytics taken from a
 * provider.
 */
package com.evdarex.pro.view.custominputlayout;

import com.evdarex.pro.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomInputLayoutPresenterImpl_Factory implements Factory<CustomInputLayoutPresenterImpl> {
  private final Provider<Analytics> analyticsProvider;

  public CustomInputLayoutPresenterImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CustomInputLayoutPresenterImpl get() {
    // Each get call builds a new presenter and asks the provider for its Analytics, so whether the
    // Analytics is shared depends on the provider's scope.
    return newInstance(analyticsProvider.get());
  }

  public static CustomInputLayoutPresenterImpl_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new CustomInputLayoutPresenterImpl_Factory(analyticsProvider);
  }

  /**
   * Lets callers build a presenter from an Analytics they already hold.
   */
  public static CustomInputLayoutPresenterImpl newInstance(Analytics analytics) {
    return new CustomInputLayoutPresenterImpl(analytics);
  }
}
