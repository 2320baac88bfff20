/*
 * Dagger factory for RequestReview. It keeps providers for analytics and preferences, and each
 * get() call resolves both and passes them to newInstance, which calls the @Inject constructor.
 */
package com.evdarex.pro.app.requestreview;

import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.di.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestReview_Factory implements Factory<RequestReview> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  public RequestReview_Factory(Provider<Analytics> analyticsProvider,
      Provider<Preferences> preferencesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RequestReview get() {
    // Analytics comes before preferences, matching the RequestReview constructor, and a new
    // RequestReview is built on every call.
    return newInstance(analyticsProvider.get(), preferencesProvider.get());
  }

  public static RequestReview_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Preferences> preferencesProvider) {
    return new RequestReview_Factory(analyticsProvider, preferencesProvider);
  }

  public static RequestReview newInstance(Analytics analytics, Preferences preferences) {
    return new RequestReview(analytics, preferences);
  }
}
