/*
 * Supplies BidProjectDurationPresenter to Dagger from six providers, which cover reading and
 * updating bid detail, lookups, analytics, message dialogs and strings. create and the constructor
 * only store the providers. Each get() resolves all six in a fixed order and hands the results to
 * newInstance, which calls the presenter constructor directly. newInstance can also be called with
 * ready objects to build a presenter without any providers. Here the bid detail use case comes
 * first and the string use case last, which differs from the order in the pricing factory.
 */
package com.evdarex.pro.bid.core.biddetail.projectduration;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase;
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidProjectDurationPresenter_Factory implements Factory<BidProjectDurationPresenter> {
  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  /**
   * The lookups provider is the one dependency this presenter has beyond the five use case types
   * that BidPricePresenter_Factory also takes.
   */
  private final Provider<GetLookupsUsecase> getLookupsUsecaseProvider;

  private final Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  /**
   * This field holds the GetStringUsecase provider, and the same name is used for the matching
   * parameter of create and newInstance.
   */
  private final Provider<GetStringUsecase> stringUsecaseProvider;

  public BidProjectDurationPresenter_Factory(
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<GetLookupsUsecase> getLookupsUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider) {
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
    this.getLookupsUsecaseProvider = getLookupsUsecaseProvider;
    this.updateBidDetailUsecaseProvider = updateBidDetailUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.stringUsecaseProvider = stringUsecaseProvider;
  }

  @Override
  public BidProjectDurationPresenter get() {
    // Each provider is called once per get(), left to right in declaration order, and a new
    // presenter is returned each time. If a provider throws, the providers after it are not called
    // and no presenter is built.
    return newInstance(getBidDetailUsecaseProvider.get(), getLookupsUsecaseProvider.get(), updateBidDetailUsecaseProvider.get(), analyticsUsecaseProvider.get(), messageDialogUsecaseProvider.get(), stringUsecaseProvider.get());
  }

  public static BidProjectDurationPresenter_Factory create(
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<GetLookupsUsecase> getLookupsUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider) {
    // No provider is called here; resolution waits until get().
    return new BidProjectDurationPresenter_Factory(getBidDetailUsecaseProvider, getLookupsUsecaseProvider, updateBidDetailUsecaseProvider, analyticsUsecaseProvider, messageDialogUsecaseProvider, stringUsecaseProvider);
  }

  public static BidProjectDurationPresenter newInstance(GetBidDetailUsecase getBidDetailUsecase,
      GetLookupsUsecase getLookupsUsecase, UpdateBidDetailUsecase updateBidDetailUsecase,
      AnalyticsUsecase analyticsUsecase, MessageDialogUsecase messageDialogUsecase,
      GetStringUsecase stringUsecase) {
    // Arguments follow the presenter constructor order: bid detail, lookups, update, analytics,
    // message dialog, string.
    return new BidProjectDurationPresenter(getBidDetailUsecase, getLookupsUsecase, updateBidDetailUsecase, analyticsUsecase, messageDialogUsecase, stringUsecase);
  }
}
