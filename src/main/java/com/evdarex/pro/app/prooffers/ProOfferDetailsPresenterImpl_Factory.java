/*
 * Dagger factory for the offer details presenter. It holds one Provider for each constructor
 * argument, and get() resolves all four and builds a new presenter on every call. The static
 * create() wraps a set of providers in a factory, and newInstance() builds a presenter from values
 * that are already resolved.
 */
package com.evdarex.pro.app.prooffers;

import com.evdarex.pro.analytics.AnalyticsHelper;
import com.evdarex.pro.repository.promotions.PromotionsRepository;
import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProOfferDetailsPresenterImpl_Factory implements Factory<ProOfferDetailsPresenterImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PromotionsRepository> promotionsRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Supplies the string bound under the "language" name that the presenter's constructor requests.
   */
  private final Provider<String> defaultLanguageProvider;

  public ProOfferDetailsPresenterImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PromotionsRepository> promotionsRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<String> defaultLanguageProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.defaultLanguageProvider = defaultLanguageProvider;
  }

  @Override
  public ProOfferDetailsPresenterImpl get() {
    // The providers are asked in constructor order each time, so scoping rules for the
    // repositories and helper are whatever their own providers apply.
    return newInstance(userRepositoryProvider.get(), promotionsRepositoryProvider.get(), analyticsHelperProvider.get(), defaultLanguageProvider.get());
  }

  /**
   * Unlike the parameterless launcher factory, each call returns a new factory instance.
   */
  public static ProOfferDetailsPresenterImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PromotionsRepository> promotionsRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<String> defaultLanguageProvider) {
    return new ProOfferDetailsPresenterImpl_Factory(userRepositoryProvider, promotionsRepositoryProvider, analyticsHelperProvider, defaultLanguageProvider);
  }

  public static ProOfferDetailsPresenterImpl newInstance(UserRepository userRepository,
      PromotionsRepository promotionsRepository, AnalyticsHelper analyticsHelper,
      String defaultLanguage) {
    return new ProOfferDetailsPresenterImpl(userRepository, promotionsRepository, analyticsHelper, defaultLanguage);
  }
}
