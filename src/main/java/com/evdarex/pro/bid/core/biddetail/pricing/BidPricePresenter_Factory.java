/*
 * Builds BidPricePresenter instances for Dagger from one javax.inject Provider per use case the
 * presenter needs, and resolves those providers only when a presenter is requested. Wiring code
 * calls create or the constructor once with the five providers. Each later get() call asks every
 * provider for a value and passes the five results to newInstance, which calls the presenter
 * constructor. The provider fields are final and never replaced, so one factory can serve many
 * get() calls.
 */
package com.evdarex.pro.bid.core.biddetail.pricing;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidPricePresenter_Factory implements Factory<BidPricePresenter> {
  /**
   * Providers are stored instead of resolved values, so building the factory obtains nothing;
   * values are fetched only inside get().
   */
  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  private final Provider<GetStringUsecase> getStringUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider;

  public BidPricePresenter_Factory(Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<GetStringUsecase> getStringUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider) {
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
    this.getStringUsecaseProvider = getStringUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.updateBidDetailUsecaseProvider = updateBidDetailUsecaseProvider;
  }

  @Override
  public BidPricePresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: analytics,
    // bid detail, string, message dialog, update. A new presenter is built on every call, but
    // whether the use cases are shared between presenters depends on what each provider returns.
    return newInstance(analyticsUsecaseProvider.get(), getBidDetailUsecaseProvider.get(), getStringUsecaseProvider.get(), messageDialogUsecaseProvider.get(), updateBidDetailUsecaseProvider.get());
  }

  public static BidPricePresenter_Factory create(
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<GetStringUsecase> getStringUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider) {
    // Only wraps the providers in a new factory; none of them is called here.
    return new BidPricePresenter_Factory(analyticsUsecaseProvider, getBidDetailUsecaseProvider, getStringUsecaseProvider, messageDialogUsecaseProvider, updateBidDetailUsecaseProvider);
  }

  public static BidPricePresenter newInstance(AnalyticsUsecase analyticsUsecase,
      GetBidDetailUsecase getBidDetailUsecase, GetStringUsecase getStringUsecase,
      MessageDialogUsecase messageDialogUsecase, UpdateBidDetailUsecase updateBidDetailUsecase) {
    // The parameter order must match the BidPricePresenter constructor. All five parameter types
    // differ, so a mismatch with that constructor fails at compile time.
    return new BidPricePresenter(analyticsUsecase, getBidDetailUsecase, getStringUsecase, messageDialogUsecase, updateBidDetailUsecase);
  }
}
