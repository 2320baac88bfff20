/*
 * Supplies BidProjectNotesPresenter to Dagger from five providers, which cover reading and
 * updating bid detail, analytics, strings and message dialogs. It needs the same five use case
 * types as BidPricePresenter_Factory, but its constructor takes them in a different order. create
 * or the constructor stores the providers. Each get() resolves them and passes the results to
 * newInstance, which builds the presenter.
 */
package com.evdarex.pro.bid.core.biddetail.projectnotes;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidProjectNotesPresenter_Factory implements Factory<BidProjectNotesPresenter> {
  /**
   * Each provider stays unresolved until get(), so building the factory obtains nothing.
   */
  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  private final Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  private final Provider<GetStringUsecase> stringUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  public BidProjectNotesPresenter_Factory(Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider) {
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
    this.updateBidDetailUsecaseProvider = updateBidDetailUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
    this.stringUsecaseProvider = stringUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
  }

  @Override
  public BidProjectNotesPresenter get() {
    // Providers are called once each in this order: bid detail, update, analytics, string, message
    // dialog. A new presenter is returned on every call.
    return newInstance(getBidDetailUsecaseProvider.get(), updateBidDetailUsecaseProvider.get(), analyticsUsecaseProvider.get(), stringUsecaseProvider.get(), messageDialogUsecaseProvider.get());
  }

  public static BidProjectNotesPresenter_Factory create(
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider) {
    // Stores the providers only; nothing is resolved here.
    return new BidProjectNotesPresenter_Factory(getBidDetailUsecaseProvider, updateBidDetailUsecaseProvider, analyticsUsecaseProvider, stringUsecaseProvider, messageDialogUsecaseProvider);
  }

  public static BidProjectNotesPresenter newInstance(GetBidDetailUsecase getBidDetailUsecase,
      UpdateBidDetailUsecase updateBidDetailUsecase, AnalyticsUsecase analyticsUsecase,
      GetStringUsecase stringUsecase, MessageDialogUsecase messageDialogUsecase) {
    // The arguments follow the presenter constructor order. Because all five parameter types
    // differ, a mismatch with that constructor fails at compile time.
    return new BidProjectNotesPresenter(getBidDetailUsecase, updateBidDetailUsecase, analyticsUsecase, stringUsecase, messageDialogUsecase);
  }
}
