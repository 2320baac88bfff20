/*
 * Builds BidExpirationPresenter instances for dagger from six javax.inject providers. The
 * constructor and create() only store the providers. Each get() call asks every provider for an
 * instance and passes the six results to newInstance, which calls the presenter constructor.
 * newInstance can also be called directly with ready-made use cases, which skips the providers.
 */
package com.evdarex.pro.bid.core.biddetail.expiration;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase;
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidExpirationPresenter_Factory implements Factory<BidExpirationPresenter> {
  /**
   * The provider fields are final and set once by the constructor, which does not null-check them,
   * so a null provider fails with a NullPointerException only when get() dereferences it.
   */
  private final Provider<GetLookupsUsecase> getLookupsUsecaseProvider;

  private final Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider;

  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<GetStringUsecase> stringUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  public BidExpirationPresenter_Factory(
      Provider<GetLookupsUsecase> getLookupsUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    this.getLookupsUsecaseProvider = getLookupsUsecaseProvider;
    this.updateBidDetailUsecaseProvider = updateBidDetailUsecaseProvider;
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.stringUsecaseProvider = stringUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
  }

  @Override
  public BidExpirationPresenter get() {
    // Java evaluates arguments left to right, so the providers run in field order, from lookups
    // through analytics. If one throws, the later ones are not called and no presenter is built.
    // Two get() calls invoke each provider twice, so whether presenters share use cases depends on
    // those providers.
    return newInstance(
        getLookupsUsecaseProvider.get(), updateBidDetailUsecaseProvider.get(),
        getBidDetailUsecaseProvider.get(), messageDialogUsecaseProvider.get(),
        stringUsecaseProvider.get(), analyticsUsecaseProvider.get());
  }

  /**
   * Static twin of the constructor, with the same parameter order and no caching, so two create()
   * calls give two independent factories.
   */
  public static BidExpirationPresenter_Factory create(
      Provider<GetLookupsUsecase> getLookupsUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    return new BidExpirationPresenter_Factory(
        getLookupsUsecaseProvider, updateBidDetailUsecaseProvider, getBidDetailUsecaseProvider,
        messageDialogUsecaseProvider, stringUsecaseProvider, analyticsUsecaseProvider);
  }

  /**
   * Takes resolved use cases in the order BidExpirationPresenter's constructor expects them, so a
   * change to that constructor must be mirrored here and in get().
   */
  public static BidExpirationPresenter newInstance(GetLookupsUsecase getLookupsUsecase,
      UpdateBidDetailUsecase updateBidDetailUsecase,
      GetBidDetailUsecase getBidDetailUsecase,
      MessageDialogUsecase messageDialogUsecase, GetStringUsecase stringUsecase,
      AnalyticsUsecase analyticsUsecase) {
    return new BidExpirationPresenter(
        getLookupsUsecase, updateBidDetailUsecase, getBidDetailUsecase, messageDialogUsecase,
        stringUsecase, analyticsUsecase);
  }
}
