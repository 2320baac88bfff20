/*
 * Builds AnalyticsHelperImpl for Dagger from an Analytics and an Application, each drawn from its
 * own Provider when get() runs. Unlike the stateless factories, this one keeps its providers, so
 * create() returns a new factory on every call.
 */
package com.evdarex.pro.analytics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsHelperImpl_Factory implements Factory<AnalyticsHelperImpl> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Application> contextProvider;

  public AnalyticsHelperImpl_Factory(Provider<Analytics> analyticsProvider,
      Provider<Application> contextProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsHelperImpl get() {
    // Both providers are read at get() time, and the Application goes in as the context argument.
    return newInstance(analyticsProvider.get(), contextProvider.get());
  }

  public static AnalyticsHelperImpl_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Application> contextProvider) {
    return new AnalyticsHelperImpl_Factory(analyticsProvider, contextProvider);
  }

  public static AnalyticsHelperImpl newInstance(Analytics analytics, Application context) {
    return new AnalyticsHelperImpl(analytics, context);
  }
}
