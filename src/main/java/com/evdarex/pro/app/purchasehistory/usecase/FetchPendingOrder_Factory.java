/*
 * Dagger Factory that creates a FetchPendingOrder from a user repository, a purchase-history
 * repository and an analytics use case. Dependencies are held as Providers and resolved only when
 * get() is called, so each call builds a new FetchPendingOrder from whatever those Providers
 * return at that moment. create wraps the providers, while newInstance builds one directly from
 * ready values.
 */
package com.evdarex.pro.app.purchasehistory.usecase;

import com.evdarex.pro.analytics.LogAnalyticsUseCase;
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepository;
import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPendingOrder_Factory implements Factory<FetchPendingOrder> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PurchaseHistoryRepository> purchaseHistoryRepositoryProvider;

  private final Provider<LogAnalyticsUseCase> logAnalyticsUsecaseProvider;

  public FetchPendingOrder_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PurchaseHistoryRepository> purchaseHistoryRepositoryProvider,
      Provider<LogAnalyticsUseCase> logAnalyticsUsecaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.purchaseHistoryRepositoryProvider = purchaseHistoryRepositoryProvider;
    this.logAnalyticsUsecaseProvider = logAnalyticsUsecaseProvider;
  }

  @Override
  public FetchPendingOrder get() {
    // Arguments follow the constructor's order: user repository, purchase history repository, then
    // the analytics use case.
    return newInstance(
        userRepositoryProvider.get(),
        purchaseHistoryRepositoryProvider.get(),
        logAnalyticsUsecaseProvider.get());
  }

  /**
   * Returns a factory without resolving any provider.
   */
  public static FetchPendingOrder_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PurchaseHistoryRepository> purchaseHistoryRepositoryProvider,
      Provider<LogAnalyticsUseCase> logAnalyticsUsecaseProvider) {
    return new FetchPendingOrder_Factory(userRepositoryProvider, purchaseHistoryRepositoryProvider, logAnalyticsUsecaseProvider);
  }

  public static FetchPendingOrder newInstance(UserRepository userRepository,
      PurchaseHistoryRepository purchaseHistoryRepository,
      LogAnalyticsUseCase logAnalyticsUsecase) {
    return new FetchPendingOrder(userRepository, purchaseHistoryRepository, logAnalyticsUsecase);
  }
}
