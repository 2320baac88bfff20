/*
 * Supplies BidDetailPresenter instances from five providers: bid detail retrieval, lookups,
 * message dialogs, strings and analytics. get() resolves them lazily and delegates to newInstance,
 * which invokes the presenter constructor with the same argument order.
 */
package com.evdarex.pro.bid.core.biddetail;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidDetailPresenter_Factory implements Factory<BidDetailPresenter> {
  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  private final Provider<GetLookupsUsecase> lookupsUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  /**
   * Holds the GetStringUsecase provider, which becomes the presenter's fourth constructor
   * argument.
   */
  private final Provider<GetStringUsecase> getStringProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  /**
   * Only stores the providers; none is invoked until get(), so building the factory does not
   * construct any use case.
   */
  public BidDetailPresenter_Factory(Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<GetLookupsUsecase> lookupsUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> getStringProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
    this.lookupsUsecaseProvider = lookupsUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.getStringProvider = getStringProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
  }

  @Override
  public BidDetailPresenter get() {
    // A new presenter is built on every call, with each dependency fetched from its provider at
    // that moment, so the factory itself caches nothing.
    return newInstance(getBidDetailUsecaseProvider.get(), lookupsUsecaseProvider.get(), messageDialogUsecaseProvider.get(), getStringProvider.get(), analyticsUsecaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory bound to the given providers.
   */
  public static BidDetailPresenter_Factory create(
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<GetLookupsUsecase> lookupsUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> getStringProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    return new BidDetailPresenter_Factory(getBidDetailUsecaseProvider, lookupsUsecaseProvider, messageDialogUsecaseProvider, getStringProvider, analyticsUsecaseProvider);
  }

  /**
   * Constructs the presenter from resolved use cases without touching any provider.
   */
  public static BidDetailPresenter newInstance(GetBidDetailUsecase getBidDetailUsecase,
      GetLookupsUsecase lookupsUsecase, MessageDialogUsecase messageDialogUsecase,
      GetStringUsecase getStringUsecase, AnalyticsUsecase analyticsUsecase) {
    return new BidDetailPresenter(getBidDetailUsecase, lookupsUsecase, messageDialogUsecase, getStringUsecase, analyticsUsecase);
  }
}
