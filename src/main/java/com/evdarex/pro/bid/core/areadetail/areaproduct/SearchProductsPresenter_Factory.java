/*
 * Builds SearchProductsPresenter objects from four dependencies: a product search use case plus
 * the dialog, analytics and string use cases. Providers are stored at construction and only
 * queried inside get(), which passes their values through newInstance to the presenter
 * constructor, creating a new presenter on each call.
 */
package com.evdarex.pro.bid.core.areadetail.areaproduct;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProductsPresenter_Factory implements Factory<SearchProductsPresenter> {
  private final Provider<SearchProductsUsecase> searchProductsUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  private final Provider<GetStringUsecase> getStringUsecaseProvider;

  public SearchProductsPresenter_Factory(
      Provider<SearchProductsUsecase> searchProductsUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetStringUsecase> getStringUsecaseProvider) {
    this.searchProductsUsecaseProvider = searchProductsUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
    this.getStringUsecaseProvider = getStringUsecaseProvider;
  }

  @Override
  public SearchProductsPresenter get() {
    // The four providers are read once each per call, in the same order as the presenter's
    // constructor parameters.
    return newInstance(
        searchProductsUsecaseProvider.get(),
        messageDialogUsecaseProvider.get(),
        analyticsUsecaseProvider.get(),
        getStringUsecaseProvider.get());
  }

  /**
   * Forwards straight to the constructor and does not validate its arguments.
   */
  public static SearchProductsPresenter_Factory create(
      Provider<SearchProductsUsecase> searchProductsUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetStringUsecase> getStringUsecaseProvider) {
    return new SearchProductsPresenter_Factory(
        searchProductsUsecaseProvider,
        messageDialogUsecaseProvider,
        analyticsUsecaseProvider,
        getStringUsecaseProvider);
  }

  /**
   * Usable without any providers when the four use cases are already built. The parameter types
   * all differ, so an argument mix-up is a compile error rather than a wrong wiring.
   */
  public static SearchProductsPresenter newInstance(
      SearchProductsUsecase searchProductsUsecase,
      MessageDialogUsecase messageDialogUsecase,
      AnalyticsUsecase analyticsUsecase,
      GetStringUsecase getStringUsecase) {
    return new SearchProductsPresenter(
        searchProductsUsecase, messageDialogUsecase, analyticsUsecase, getStringUsecase);
  }
}
