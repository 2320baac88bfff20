/*
 * Dagger members injector for RegistrationInfoPresenterImpl. It sets the analytics field on an
 * existing instance, reading the Analytics provider once per injectMembers call.
 */
package com.evdarex.pro.app.registrationinfo;

import com.evdarex.pro.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationInfoPresenterImpl_MembersInjector implements MembersInjector<RegistrationInfoPresenterImpl> {
  private final Provider<Analytics> analyticsProvider;

  public RegistrationInfoPresenterImpl_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RegistrationInfoPresenterImpl> create(
      Provider<Analytics> analyticsProvider) {
    return new RegistrationInfoPresenterImpl_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(RegistrationInfoPresenterImpl instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(RegistrationInfoPresenterImpl instance, Analytics analytics) {
    // A direct field write that overwrites any analytics value already present on the instance.
    instance.analytics = analytics;
  }
}
