/*
 * Builds BidEditAreaPresenter objects from seven dependencies. Besides the area detail, string,
 * dialog, analytics and ordered selected tasks use cases, these include one for image URLs and one
 * for bid details. The constructor keeps a Provider for each, and get() resolves all seven only
 * when asked and hands them to newInstance, the one place the presenter is constructed. The static
 * create method wraps the constructor, while newInstance serves callers that already hold the use
 * cases.
 */
package com.evdarex.pro.bid.core.areadetail.editarea;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase;
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedSelectedTasksUsecase;
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;
import com.evdarex.pro.bid.core.image.GetImageUrlUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidEditAreaPresenter_Factory implements Factory<BidEditAreaPresenter> {
  /**
   * The seven final provider fields are the factory's whole state and are written only in the
   * constructor.
   */
  private final Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider;

  private final Provider<GetImageUrlUsecase> getImageUrlUsecaseProvider;

  private final Provider<GetStringUsecase> stringUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  private final Provider<GetOrderedSelectedTasksUsecase> getOrderedSelectedTasksUsecaseProvider;

  /**
   * No provider is invoked or checked here, so a null argument goes unnoticed until get()
   * dereferences it.
   */
  public BidEditAreaPresenter_Factory(
      Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider,
      Provider<GetImageUrlUsecase> getImageUrlUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetOrderedSelectedTasksUsecase> getOrderedSelectedTasksUsecaseProvider) {
    this.getAreaDetailUsecaseProvider = getAreaDetailUsecaseProvider;
    this.getImageUrlUsecaseProvider = getImageUrlUsecaseProvider;
    this.stringUsecaseProvider = stringUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.getBidDetailUsecaseProvider = getBidDetailUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
    this.getOrderedSelectedTasksUsecaseProvider = getOrderedSelectedTasksUsecaseProvider;
  }

  @Override
  public BidEditAreaPresenter get() {
    return newInstance(
        getAreaDetailUsecaseProvider.get(),
        getImageUrlUsecaseProvider.get(),
        stringUsecaseProvider.get(),
        messageDialogUsecaseProvider.get(),
        getBidDetailUsecaseProvider.get(),
        analyticsUsecaseProvider.get(),
        getOrderedSelectedTasksUsecaseProvider.get());
  }

  /**
   * Same as the constructor, so two calls yield two separate factories.
   */
  public static BidEditAreaPresenter_Factory create(
      Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider,
      Provider<GetImageUrlUsecase> getImageUrlUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetBidDetailUsecase> getBidDetailUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetOrderedSelectedTasksUsecase> getOrderedSelectedTasksUsecaseProvider) {
    return new BidEditAreaPresenter_Factory(
        getAreaDetailUsecaseProvider,
        getImageUrlUsecaseProvider,
        stringUsecaseProvider,
        messageDialogUsecaseProvider,
        getBidDetailUsecaseProvider,
        analyticsUsecaseProvider,
        getOrderedSelectedTasksUsecaseProvider);
  }

  /**
   * The seven parameters have seven different types, so the compiler rejects any call that swaps
   * them.
   */
  public static BidEditAreaPresenter newInstance(
      GetAreaDetailUsecase getAreaDetailUsecase,
      GetImageUrlUsecase getImageUrlUsecase,
      GetStringUsecase stringUsecase,
      MessageDialogUsecase messageDialogUsecase,
      GetBidDetailUsecase getBidDetailUsecase,
      AnalyticsUsecase analyticsUsecase,
      GetOrderedSelectedTasksUsecase getOrderedSelectedTasksUsecase) {
    return new BidEditAreaPresenter(
        getAreaDetailUsecase,
        getImageUrlUsecase,
        stringUsecase,
        messageDialogUsecase,
        getBidDetailUsecase,
        analyticsUsecase,
        getOrderedSelectedTasksUsecase);
  }
}
