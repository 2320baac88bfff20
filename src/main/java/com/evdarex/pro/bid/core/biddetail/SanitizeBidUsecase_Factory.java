/*
 * Supplies SanitizeBidUsecase instances, each built around a SearchProductsUsecase fetched from a
 * held provider.
 */
package com.evdarex.pro.bid.core.biddetail;

import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchProductsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SanitizeBidUsecase_Factory implements Factory<SanitizeBidUsecase> {
  private final Provider<SearchProductsUsecase> searchProductsUsecaseProvider;

  public SanitizeBidUsecase_Factory(Provider<SearchProductsUsecase> searchProductsUsecaseProvider) {
    this.searchProductsUsecaseProvider = searchProductsUsecaseProvider;
  }

  @Override
  public SanitizeBidUsecase get() {
    // Fetches the search use case only now, not at factory construction, and returns a new
    // sanitize use case per call.
    return newInstance(searchProductsUsecaseProvider.get());
  }

  public static SanitizeBidUsecase_Factory create(
      Provider<SearchProductsUsecase> searchProductsUsecaseProvider) {
    return new SanitizeBidUsecase_Factory(searchProductsUsecaseProvider);
  }

  /**
   * Builds the use case from an already-resolved search use case, skipping the provider.
   */
  public static SanitizeBidUsecase newInstance(SearchProductsUsecase searchProductsUsecase) {
    return new SanitizeBidUsecase(searchProductsUsecase);
  }
}
