/*
 * Builds BidTaxPresenter instances for Dagger by keeping one Provider per constructor dependency
 * and resolving them on demand. get() asks each of the four providers for a value, in field order,
 * and passes the results to newInstance, which calls the presenter constructor directly. create is
 * a static route to the same factory. No presenter is cached here, so each get() call yields a new
 * BidTaxPresenter.
 */
package com.evdarex.pro.bid.core.biddetail.tax;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidTaxPresenter_Factory implements Factory<BidTaxPresenter> {
  /**
   * Providers are stored unresolved, so lookups happen when get() runs, not when the factory is
   * built.
   */
  private final Provider<GetBidDetailUsecase> bidDetailUsecaseProvider;

  private final Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  public BidTaxPresenter_Factory(
      Provider<GetBidDetailUsecase> bidDetailUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    this.bidDetailUsecaseProvider = bidDetailUsecaseProvider;
    this.updateBidDetailUsecaseProvider = updateBidDetailUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
  }

  @Override
  public BidTaxPresenter get() {
    // Arguments are matched by position, so their order must follow the BidTaxPresenter
    // constructor. A null provider fails here with NullPointerException.
    return newInstance(bidDetailUsecaseProvider.get(), updateBidDetailUsecaseProvider.get(), messageDialogUsecaseProvider.get(), analyticsUsecaseProvider.get());
  }

  public static BidTaxPresenter_Factory create(
      Provider<GetBidDetailUsecase> bidDetailUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    return new BidTaxPresenter_Factory(bidDetailUsecaseProvider, updateBidDetailUsecaseProvider, messageDialogUsecaseProvider, analyticsUsecaseProvider);
  }

  /**
   * Skips the providers entirely, letting a caller pass use cases it already holds.
   */
  public static BidTaxPresenter newInstance(GetBidDetailUsecase bidDetailUsecase,
      UpdateBidDetailUsecase updateBidDetailUsecase, MessageDialogUsecase messageDialogUsecase,
      AnalyticsUsecase analyticsUsecase) {
    return new BidTaxPresenter(bidDetailUsecase, updateBidDetailUsecase, messageDialogUsecase, analyticsUsecase);
  }
}
