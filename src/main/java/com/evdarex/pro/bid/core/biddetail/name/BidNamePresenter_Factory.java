/*
 * Creates BidNamePresenter instances for dagger from eight providers, the most of these presenter
 * factories. They cover reading and updating bid detail, dialogs, strings, bid creation, lookups,
 * analytics and duplication. The constructor and create() only store the providers. get() resolves
 * all eight and forwards them to newInstance, which calls the presenter constructor in the same
 * order. Callers that already hold the use cases can call newInstance and bypass the providers.
 */
package com.evdarex.pro.bid.core.biddetail.name;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase;
import com.evdarex.pro.bid.core.biddetail.type.CreateBidUsecase;
import com.evdarex.pro.bid.core.bidlist.DuplicateBidUsecase;
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidNamePresenter_Factory implements Factory<BidNamePresenter> {
  /**
   * The field order starts with the detail reader, not the lookups provider used first in the
   * expiration factory. The constructor, create, get and newInstance all follow this order, so a
   * new dependency must be inserted at the same position in all four.
   */
  private final Provider<GetBidDetailUsecase> bidDetailUsecaseProvider;

  private final Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<GetStringUsecase> stringUsecaseProvider;

  private final Provider<CreateBidUsecase> createBidUsecaseProvider;

  private final Provider<GetLookupsUsecase> getLookupsUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  private final Provider<DuplicateBidUsecase> duplicateBidUsecaseProvider;

  /**
   * Stores each provider without calling or null-checking it, so building the factory invokes none
   * of the use case providers.
   */
  public BidNamePresenter_Factory(
      Provider<GetBidDetailUsecase> bidDetailUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<CreateBidUsecase> createBidUsecaseProvider,
      Provider<GetLookupsUsecase> getLookupsUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<DuplicateBidUsecase> duplicateBidUsecaseProvider) {
    this.bidDetailUsecaseProvider = bidDetailUsecaseProvider;
    this.updateBidDetailUsecaseProvider = updateBidDetailUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.stringUsecaseProvider = stringUsecaseProvider;
    this.createBidUsecaseProvider = createBidUsecaseProvider;
    this.getLookupsUsecaseProvider = getLookupsUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
    this.duplicateBidUsecaseProvider = duplicateBidUsecaseProvider;
  }

  @Override
  public BidNamePresenter get() {
    // Resolves eight providers per call, from bidDetailUsecaseProvider through
    // duplicateBidUsecaseProvider, left to right. An exception from any provider stops the later
    // ones and leaves no presenter. A second get() repeats all eight calls.
    return newInstance(
        bidDetailUsecaseProvider.get(), updateBidDetailUsecaseProvider.get(),
        messageDialogUsecaseProvider.get(), stringUsecaseProvider.get(),
        createBidUsecaseProvider.get(), getLookupsUsecaseProvider.get(),
        analyticsUsecaseProvider.get(), duplicateBidUsecaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Each call yields a new factory that shares nothing with
   * other factories except the providers passed in.
   */
  public static BidNamePresenter_Factory create(
      Provider<GetBidDetailUsecase> bidDetailUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<CreateBidUsecase> createBidUsecaseProvider,
      Provider<GetLookupsUsecase> getLookupsUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<DuplicateBidUsecase> duplicateBidUsecaseProvider) {
    return new BidNamePresenter_Factory(
        bidDetailUsecaseProvider, updateBidDetailUsecaseProvider, messageDialogUsecaseProvider,
        stringUsecaseProvider, createBidUsecaseProvider, getLookupsUsecaseProvider,
        analyticsUsecaseProvider, duplicateBidUsecaseProvider);
  }

  /**
   * The parameter order mirrors BidNamePresenter's constructor. Changing one requires changing the
   * other and the argument list in get().
   */
  public static BidNamePresenter newInstance(GetBidDetailUsecase bidDetailUsecase,
      UpdateBidDetailUsecase updateBidDetailUsecase,
      MessageDialogUsecase messageDialogUsecase, GetStringUsecase stringUsecase,
      CreateBidUsecase createBidUsecase, GetLookupsUsecase getLookupsUsecase,
      AnalyticsUsecase analyticsUsecase, DuplicateBidUsecase duplicateBidUsecase) {
    return new BidNamePresenter(
        bidDetailUsecase, updateBidDetailUsecase, messageDialogUsecase, stringUsecase,
        createBidUsecase, getLookupsUsecase, analyticsUsecase, duplicateBidUsecase);
  }
}
