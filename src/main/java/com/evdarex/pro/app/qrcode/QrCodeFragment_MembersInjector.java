/*
 * Fills the analytics field of a QrCodeFragment that already exists. injectMembers reads the
 * AnalyticsUsecase provider once per call and assigns the result through injectAnalytics.
 */
package com.evdarex.pro.app.qrcode;

import com.evdarex.pro.bid.core.AnalyticsUsecase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCodeFragment_MembersInjector implements MembersInjector<QrCodeFragment> {
  private final Provider<AnalyticsUsecase> analyticsProvider;

  public QrCodeFragment_MembersInjector(Provider<AnalyticsUsecase> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<QrCodeFragment> create(
      Provider<AnalyticsUsecase> analyticsProvider) {
    return new QrCodeFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(QrCodeFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(QrCodeFragment instance, AnalyticsUsecase analytics) {
    // Writes the field directly, so the field must be visible within this package, and any value
    // already set is replaced.
    instance.analytics = analytics;
  }
}
