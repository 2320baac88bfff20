/*
 * Supplies an AirshipAnalyticsHelper by passing an AirshipAnalyticsManager, pulled from its
 * provider on each get(), to AppModule.provideAirshipAnalyticsHelper. The manager is obtained
 * before the helper is built, so requesting this helper also triggers creating or fetching the
 * manager.
 */
package com.evdarex.pro.di;

import com.evdarex.pro.analytics.AirshipAnalyticsHelper;
import com.evdarex.pro.analytics.AirshipAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAirshipAnalyticsHelperFactory implements Factory<AirshipAnalyticsHelper> {
  private final AppModule module;

  private final Provider<AirshipAnalyticsManager> airshipAnalyticsManagerProvider;

  public AppModule_ProvideAirshipAnalyticsHelperFactory(AppModule module,
      Provider<AirshipAnalyticsManager> airshipAnalyticsManagerProvider) {
    this.module = module;
    this.airshipAnalyticsManagerProvider = airshipAnalyticsManagerProvider;
  }

  @Override
  public AirshipAnalyticsHelper get() {
    return provideAirshipAnalyticsHelper(module, airshipAnalyticsManagerProvider.get());
  }

  public static AppModule_ProvideAirshipAnalyticsHelperFactory create(AppModule module,
      Provider<AirshipAnalyticsManager> airshipAnalyticsManagerProvider) {
    return new AppModule_ProvideAirshipAnalyticsHelperFactory(module, airshipAnalyticsManagerProvider);
  }

  /**
   * The static form lets code that already holds a manager call the module directly; a null helper
   * from the module throws NullPointerException.
   */
  public static AirshipAnalyticsHelper provideAirshipAnalyticsHelper(AppModule instance,
      AirshipAnalyticsManager airshipAnalyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAirshipAnalyticsHelper(airshipAnalyticsManager));
  }
}
