/*
 * Builds ProOffersCardViewPresenterImpl through its @Inject constructor. On each call, get pulls a
 * repository and an analytics helper from the providers and passes them to newInstance, so every
 * get returns a new presenter. create only wraps the providers, while newInstance builds a
 * presenter from dependencies that are already in hand.
 */
package com.evdarex.pro.view.proofferscard;

import com.evdarex.pro.analytics.AnalyticsHelper;
import com.evdarex.pro.repository.promotions.PromotionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProOffersCardViewPresenterImpl_Factory implements Factory<ProOffersCardViewPresenterImpl> {
  private final Provider<PromotionsRepository> promotionsRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ProOffersCardViewPresenterImpl_Factory(
      Provider<PromotionsRepository> promotionsRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ProOffersCardViewPresenterImpl get() {
    // Both providers are queried on every call, in repository-then-helper order.
    return newInstance(promotionsRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static ProOffersCardViewPresenterImpl_Factory create(
      Provider<PromotionsRepository> promotionsRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ProOffersCardViewPresenterImpl_Factory(promotionsRepositoryProvider, analyticsHelperProvider);
  }

  public static ProOffersCardViewPresenterImpl newInstance(
      PromotionsRepository promotionsRepository, AnalyticsHelper analyticsHelper) {
    return new ProOffersCardViewPresenterImpl(promotionsRepository, analyticsHelper);
  }
}
