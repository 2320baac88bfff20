/*
 * Supplies BidMaterialsPresenter instances to dagger from the four providers the factory holds.
 * get() pulls one instance from each provider and hands them to newInstance, which runs the
 * presenter constructor. The providers are consulted only when get() runs, never while the factory
 * is constructed.
 */
package com.evdarex.pro.bid.core.biddetail.materials;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidMaterialsPresenter_Factory implements Factory<BidMaterialsPresenter> {
  /**
   * Set once by the constructor and never reassigned. A null provider is stored as it is and only
   * fails when get() calls it.
   */
  private final Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider;

  private final Provider<GetBidDetailUsecase> bidDetailUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  public BidMaterialsPresenter_Factory(
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<GetBidDetailUsecase> bidDetailUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    this.updateBidDetailUsecaseProvider = updateBidDetailUsecaseProvider;
    this.bidDetailUsecaseProvider = bidDetailUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
  }

  @Override
  public BidMaterialsPresenter get() {
    // Calls the four providers left to right, with the update use case first and analytics last.
    // Every get() repeats all four lookups, so whether presenters share use cases depends on what
    // the providers return.
    return newInstance(
        updateBidDetailUsecaseProvider.get(), bidDetailUsecaseProvider.get(),
        messageDialogUsecaseProvider.get(), analyticsUsecaseProvider.get());
  }

  public static BidMaterialsPresenter_Factory create(
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<GetBidDetailUsecase> bidDetailUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    return new BidMaterialsPresenter_Factory(
        updateBidDetailUsecaseProvider, bidDetailUsecaseProvider, messageDialogUsecaseProvider,
        analyticsUsecaseProvider);
  }

  /**
   * The parameter order here must track BidMaterialsPresenter's constructor. Passing resolved use
   * cases directly skips the providers entirely.
   */
  public static BidMaterialsPresenter newInstance(UpdateBidDetailUsecase updateBidDetailUsecase,
      GetBidDetailUsecase bidDetailUsecase, MessageDialogUsecase messageDialogUsecase,
      AnalyticsUsecase analyticsUsecase) {
    return new BidMaterialsPresenter(
        updateBidDetailUsecase, bidDetailUsecase, messageDialogUsecase, analyticsUsecase);
  }
}
