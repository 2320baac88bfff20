/*
 * Supplies BidContactInfoPresenter instances by holding three providers and resolving them on each
 * get(), passing the results to the presenter's constructor, while newInstance offers the same
 * construction from already-resolved use cases.
 */
package com.evdarex.pro.bid.core.biddetail;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidContactInfoPresenter_Factory implements Factory<BidContactInfoPresenter> {
  /**
   * Holds the MessageDialogUsecase provider, which feeds the presenter's first constructor
   * argument.
   */
  private final Provider<MessageDialogUsecase> showMessageUsecaseProvider;

  private final Provider<GetStringUsecase> getStringUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  public BidContactInfoPresenter_Factory(Provider<MessageDialogUsecase> showMessageUsecaseProvider,
      Provider<GetStringUsecase> getStringUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    this.showMessageUsecaseProvider = showMessageUsecaseProvider;
    this.getStringUsecaseProvider = getStringUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
  }

  @Override
  public BidContactInfoPresenter get() {
    // Providers are resolved left to right in constructor parameter order on every call, and a new
    // presenter is built each time; whether the use cases themselves are shared depends on what
    // each provider returns.
    return newInstance(showMessageUsecaseProvider.get(), getStringUsecaseProvider.get(), analyticsUsecaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory bound to the given providers.
   */
  public static BidContactInfoPresenter_Factory create(
      Provider<MessageDialogUsecase> showMessageUsecaseProvider,
      Provider<GetStringUsecase> getStringUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    return new BidContactInfoPresenter_Factory(showMessageUsecaseProvider, getStringUsecaseProvider, analyticsUsecaseProvider);
  }

  public static BidContactInfoPresenter newInstance(MessageDialogUsecase showMessageUsecase,
      GetStringUsecase getStringUsecase, AnalyticsUsecase analyticsUsecase) {
    return new BidContactInfoPresenter(showMessageUsecase, getStringUsecase, analyticsUsecase);
  }
}
