/*
 * Supplies AppCategoryAnalyticsCleanup objects wired with five collaborators: a category analytics
 * repository, checkout model updates, schedule-delivery availability and two analytics helpers.
 * Construction is lazy, because the constructor and create() only store the five Providers and
 * nothing is resolved until get() runs. Each get() resolves all five Providers in constructor
 * order and passes the results to newInstance, which builds a new object every time. Whether
 * collaborators are shared between objects depends only on what the Providers themselves return.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.analytics.CategoryAnalyticsRepository;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates;
import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCategoryAnalyticsCleanup_Factory implements Factory<AppCategoryAnalyticsCleanup> {
  /**
   * The Provider fields are final and assigned once. They are read only inside get().
   */
  private final Provider<CategoryAnalyticsRepository> categoryAnalyticsRepositoryProvider;

  private final Provider<CheckoutModelUpdates> checkoutModelUpdatesProvider;

  private final Provider<ScheduleDeliveryAvailabilityProvider> scheduleDeliveryAvailabilityProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LyticsAnalyticsHelper> lyticsProvider;

  public AppCategoryAnalyticsCleanup_Factory(
      Provider<CategoryAnalyticsRepository> categoryAnalyticsRepositoryProvider,
      Provider<CheckoutModelUpdates> checkoutModelUpdatesProvider,
      Provider<ScheduleDeliveryAvailabilityProvider> scheduleDeliveryAvailabilityProvider,
      Provider<Analytics> analyticsProvider, Provider<LyticsAnalyticsHelper> lyticsProvider) {
    this.categoryAnalyticsRepositoryProvider = categoryAnalyticsRepositoryProvider;
    this.checkoutModelUpdatesProvider = checkoutModelUpdatesProvider;
    this.scheduleDeliveryAvailabilityProvider = scheduleDeliveryAvailabilityProvider;
    this.analyticsProvider = analyticsProvider;
    this.lyticsProvider = lyticsProvider;
  }

  @Override
  public AppCategoryAnalyticsCleanup get() {
    // Arguments are resolved left to right. If one Provider throws, the ones before it have
    // already been called, the later ones are skipped, and no instance is returned.
    return newInstance(categoryAnalyticsRepositoryProvider.get(), checkoutModelUpdatesProvider.get(), scheduleDeliveryAvailabilityProvider.get(), analyticsProvider.get(), lyticsProvider.get());
  }

  public static AppCategoryAnalyticsCleanup_Factory create(
      Provider<CategoryAnalyticsRepository> categoryAnalyticsRepositoryProvider,
      Provider<CheckoutModelUpdates> checkoutModelUpdatesProvider,
      Provider<ScheduleDeliveryAvailabilityProvider> scheduleDeliveryAvailabilityProvider,
      Provider<Analytics> analyticsProvider, Provider<LyticsAnalyticsHelper> lyticsProvider) {
    return new AppCategoryAnalyticsCleanup_Factory(categoryAnalyticsRepositoryProvider, checkoutModelUpdatesProvider, scheduleDeliveryAvailabilityProvider, analyticsProvider, lyticsProvider);
  }

  /**
   * Direct construction path that bypasses the Providers, for callers that already hold all five
   * dependencies. get() also goes through it, so its parameter list has to stay in step with the
   * AppCategoryAnalyticsCleanup constructor.
   */
  public static AppCategoryAnalyticsCleanup newInstance(
      CategoryAnalyticsRepository categoryAnalyticsRepository,
      CheckoutModelUpdates checkoutModelUpdates,
      ScheduleDeliveryAvailabilityProvider scheduleDeliveryAvailability, Analytics analytics,
      LyticsAnalyticsHelper lytics) {
    return new AppCategoryAnalyticsCleanup(categoryAnalyticsRepository, checkoutModelUpdates, scheduleDeliveryAvailability, analytics, lytics);
  }
}
