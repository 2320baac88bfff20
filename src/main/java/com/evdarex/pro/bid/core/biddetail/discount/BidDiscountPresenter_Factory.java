/*
 * Supplies BidDiscountPresenter instances from six providers covering bid detail retrieval,
 * lookups, bid detail updates, message dialogs, analytics and strings. The factory stores
 * providers at construction and resolves them only in get(), which forwards the results to
 * newInstance. Unlike the other presenter factories shown, the analytics provider comes before the
 * string provider here, matching this presenter's constructor order.
 */
package com.evdarex.pro.bid.core.biddetail.discount;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase;
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidDiscountPresenter_Factory implements Factory<BidDiscountPresenter> {
  private final Provider<GetBidDetailUsecase> bidDetailUsecaseProvider;

  private final Provider<GetLookupsUsecase> getLookupsUsecaseProvider;

  private final Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  private final Provider<GetStringUsecase> getStringUsecaseProvider;

  /**
   * Parameter order mirrors the presenter constructor; get(), create() and newInstance all follow
   * it, so a change to the constructor must be applied to each of them.
   */
  public BidDiscountPresenter_Factory(Provider<GetBidDetailUsecase> bidDetailUsecaseProvider,
      Provider<GetLookupsUsecase> getLookupsUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetStringUsecase> getStringUsecaseProvider) {
    this.bidDetailUsecaseProvider = bidDetailUsecaseProvider;
    this.getLookupsUsecaseProvider = getLookupsUsecaseProvider;
    this.updateBidDetailUsecaseProvider = updateBidDetailUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
    this.getStringUsecaseProvider = getStringUsecaseProvider;
  }

  @Override
  public BidDiscountPresenter get() {
    // Every call resolves each of the six providers once, in argument order, and constructs a new
    // presenter, so two calls never return the same presenter.
    return newInstance(bidDetailUsecaseProvider.get(), getLookupsUsecaseProvider.get(), updateBidDetailUsecaseProvider.get(), messageDialogUsecaseProvider.get(), analyticsUsecaseProvider.get(), getStringUsecaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory bound to the given providers without
   * resolving them.
   */
  public static BidDiscountPresenter_Factory create(
      Provider<GetBidDetailUsecase> bidDetailUsecaseProvider,
      Provider<GetLookupsUsecase> getLookupsUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetStringUsecase> getStringUsecaseProvider) {
    return new BidDiscountPresenter_Factory(bidDetailUsecaseProvider, getLookupsUsecaseProvider, updateBidDetailUsecaseProvider, messageDialogUsecaseProvider, analyticsUsecaseProvider, getStringUsecaseProvider);
  }

  /**
   * Constructs the presenter directly from resolved use cases; here analytics precedes strings in
   * the argument list.
   */
  public static BidDiscountPresenter newInstance(GetBidDetailUsecase bidDetailUsecase,
      GetLookupsUsecase getLookupsUsecase, UpdateBidDetailUsecase updateBidDetailUsecase,
      MessageDialogUsecase messageDialogUsecase, AnalyticsUsecase analyticsUsecase,
      GetStringUsecase getStringUsecase) {
    return new BidDiscountPresenter(bidDetailUsecase, getLookupsUsecase, updateBidDetailUsecase, messageDialogUsecase, analyticsUsecase, getStringUsecase);
  }
}
