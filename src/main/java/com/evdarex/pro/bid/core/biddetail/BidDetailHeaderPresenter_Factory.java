/*
 * Supplies BidDetailHeaderPresenter instances from six providers covering image URLs, bid detail
 * updates, lookups, message dialogs, strings and analytics. Providers are captured at construction
 * and only dereferenced inside get(), so dependency lookup waits until a presenter is actually
 * needed. get() and newInstance share one construction path, which keeps the argument order in a
 * single place.
 */
package com.evdarex.pro.bid.core.biddetail;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.image.GetImageUrlUsecase;
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidDetailHeaderPresenter_Factory implements Factory<BidDetailHeaderPresenter> {
  private final Provider<GetImageUrlUsecase> imageUrlUsecaseProvider;

  private final Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider;

  private final Provider<GetLookupsUsecase> lookupsUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<GetStringUsecase> getStringUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  /**
   * Stores the providers without calling them; no null check is made here, so a null provider
   * would only fail later with a NullPointerException when get() dereferences it.
   */
  public BidDetailHeaderPresenter_Factory(Provider<GetImageUrlUsecase> imageUrlUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<GetLookupsUsecase> lookupsUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> getStringUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    this.imageUrlUsecaseProvider = imageUrlUsecaseProvider;
    this.updateBidDetailUsecaseProvider = updateBidDetailUsecaseProvider;
    this.lookupsUsecaseProvider = lookupsUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.getStringUsecaseProvider = getStringUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
  }

  @Override
  public BidDetailHeaderPresenter get() {
    // Resolves all six providers in constructor parameter order and hands them to newInstance,
    // building a new presenter per call.
    return newInstance(imageUrlUsecaseProvider.get(), updateBidDetailUsecaseProvider.get(), lookupsUsecaseProvider.get(), messageDialogUsecaseProvider.get(), getStringUsecaseProvider.get(), analyticsUsecaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, for wiring a factory from existing providers.
   */
  public static BidDetailHeaderPresenter_Factory create(
      Provider<GetImageUrlUsecase> imageUrlUsecaseProvider,
      Provider<UpdateBidDetailUsecase> updateBidDetailUsecaseProvider,
      Provider<GetLookupsUsecase> lookupsUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> getStringUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    return new BidDetailHeaderPresenter_Factory(imageUrlUsecaseProvider, updateBidDetailUsecaseProvider, lookupsUsecaseProvider, messageDialogUsecaseProvider, getStringUsecaseProvider, analyticsUsecaseProvider);
  }

  /**
   * Builds the presenter directly from already-resolved use cases, bypassing the providers; get()
   * routes through here so construction lives in one spot.
   */
  public static BidDetailHeaderPresenter newInstance(GetImageUrlUsecase imageUrlUsecase,
      UpdateBidDetailUsecase updateBidDetailUsecase, GetLookupsUsecase lookupsUsecase,
      MessageDialogUsecase messageDialogUsecase, GetStringUsecase getStringUsecase,
      AnalyticsUsecase analyticsUsecase) {
    return new BidDetailHeaderPresenter(imageUrlUsecase, updateBidDetailUsecase, lookupsUsecase, messageDialogUsecase, getStringUsecase, analyticsUsecase);
  }
}
