/*
 * Exposes a CheckoutAnalyticsUsecase backed by an AppLogAnalyticsUsecase. get() pulls the
 * AppLogAnalyticsUsecase from its provider and hands it to
 * AppModule.provideAnalyticsCheckoutAnalyticsUsecase. Checkout code therefore sees only its own
 * use-case type, while the object it receives is built from the app-level use case.
 */
package com.evdarex.pro.di;

import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase;
import com.evdarex.pro.provider.bid.AppLogAnalyticsUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsCheckoutAnalyticsUsecaseFactory implements Factory<CheckoutAnalyticsUsecase> {
  private final AppModule module;

  private final Provider<AppLogAnalyticsUsecase> appLogAnalyticsUsecaseProvider;

  public AppModule_ProvideAnalyticsCheckoutAnalyticsUsecaseFactory(AppModule module,
      Provider<AppLogAnalyticsUsecase> appLogAnalyticsUsecaseProvider) {
    this.module = module;
    this.appLogAnalyticsUsecaseProvider = appLogAnalyticsUsecaseProvider;
  }

  @Override
  public CheckoutAnalyticsUsecase get() {
    return provideAnalyticsCheckoutAnalyticsUsecase(module, appLogAnalyticsUsecaseProvider.get());
  }

  public static AppModule_ProvideAnalyticsCheckoutAnalyticsUsecaseFactory create(AppModule module,
      Provider<AppLogAnalyticsUsecase> appLogAnalyticsUsecaseProvider) {
    return new AppModule_ProvideAnalyticsCheckoutAnalyticsUsecaseFactory(module, appLogAnalyticsUsecaseProvider);
  }

  /**
   * The parameter name analyticsUsecase differs from the provider field but carries the same
   * AppLogAnalyticsUsecase; a null result from the module raises NullPointerException.
   */
  public static CheckoutAnalyticsUsecase provideAnalyticsCheckoutAnalyticsUsecase(AppModule instance,
      AppLogAnalyticsUsecase analyticsUsecase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsCheckoutAnalyticsUsecase(analyticsUsecase));
  }
}
