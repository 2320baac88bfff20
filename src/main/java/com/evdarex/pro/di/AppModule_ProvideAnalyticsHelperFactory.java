/*
 * Binds the AnalyticsHelper interface to the result of AppModule.provideAnalyticsHelper applied to
 * an AnalyticsHelperImpl from its provider. Injection sites ask for the interface, and the graph
 * supplies the value built from the implementation.
 */
package com.evdarex.pro.di;

import com.evdarex.pro.analytics.AnalyticsHelper;
import com.evdarex.pro.analytics.AnalyticsHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsHelperFactory implements Factory<AnalyticsHelper> {
  private final AppModule module;

  /**
   * Requires the graph to know how to build AnalyticsHelperImpl itself, since the concrete class
   * is requested here.
   */
  private final Provider<AnalyticsHelperImpl> analyticsHelperProvider;

  public AppModule_ProvideAnalyticsHelperFactory(AppModule module,
      Provider<AnalyticsHelperImpl> analyticsHelperProvider) {
    this.module = module;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public AnalyticsHelper get() {
    return provideAnalyticsHelper(module, analyticsHelperProvider.get());
  }

  public static AppModule_ProvideAnalyticsHelperFactory create(AppModule module,
      Provider<AnalyticsHelperImpl> analyticsHelperProvider) {
    return new AppModule_ProvideAnalyticsHelperFactory(module, analyticsHelperProvider);
  }

  public static AnalyticsHelper provideAnalyticsHelper(AppModule instance,
      AnalyticsHelperImpl analyticsHelper) {
    // A null from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsHelper(analyticsHelper));
  }
}
