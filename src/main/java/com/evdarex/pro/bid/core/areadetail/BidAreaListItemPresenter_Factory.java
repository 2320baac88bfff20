/*
 * Builds BidAreaListItemPresenter objects from six use cases, each reached through its own
 * Provider held in a final field. get asks every Provider for its value and passes the results to
 * newInstance, which calls the presenter constructor; create is a static way to build the factory
 * itself. Because nothing is cached, each get yields a separate presenter and asks each Provider
 * again.
 */
package com.evdarex.pro.bid.core.areadetail;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedSelectedTasksUsecase;
import com.evdarex.pro.bid.core.image.GetImageUrlUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidAreaListItemPresenter_Factory implements Factory<BidAreaListItemPresenter> {
  private final Provider<DeleteAreaUsecase> deleteAreaUsecaseProvider;

  private final Provider<GetImageUrlUsecase> imageUrlUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<GetStringUsecase> stringUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  private final Provider<GetOrderedSelectedTasksUsecase> getOrderedSelectedTasksUsecaseProvider;

  public BidAreaListItemPresenter_Factory(Provider<DeleteAreaUsecase> deleteAreaUsecaseProvider,
      Provider<GetImageUrlUsecase> imageUrlUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetOrderedSelectedTasksUsecase> getOrderedSelectedTasksUsecaseProvider) {
    this.deleteAreaUsecaseProvider = deleteAreaUsecaseProvider;
    this.imageUrlUsecaseProvider = imageUrlUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.stringUsecaseProvider = stringUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
    this.getOrderedSelectedTasksUsecaseProvider = getOrderedSelectedTasksUsecaseProvider;
  }

  @Override
  public BidAreaListItemPresenter get() {
    // The six values are passed in the order of newInstance's parameters; all six parameter types
    // differ, so a swapped argument fails to compile rather than wiring the wrong use case into
    // the presenter.
    return newInstance(
        deleteAreaUsecaseProvider.get(),
        imageUrlUsecaseProvider.get(),
        messageDialogUsecaseProvider.get(),
        stringUsecaseProvider.get(),
        analyticsUsecaseProvider.get(),
        getOrderedSelectedTasksUsecaseProvider.get());
  }

  /**
   * create takes the same six Providers in the same order as the constructor and only wraps them;
   * it calls no get, so no use case is resolved until the factory's own get runs.
   */
  public static BidAreaListItemPresenter_Factory create(
      Provider<DeleteAreaUsecase> deleteAreaUsecaseProvider,
      Provider<GetImageUrlUsecase> imageUrlUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetOrderedSelectedTasksUsecase> getOrderedSelectedTasksUsecaseProvider) {
    return new BidAreaListItemPresenter_Factory(
        deleteAreaUsecaseProvider,
        imageUrlUsecaseProvider,
        messageDialogUsecaseProvider,
        stringUsecaseProvider,
        analyticsUsecaseProvider,
        getOrderedSelectedTasksUsecaseProvider);
  }

  /**
   * newInstance needs ready use case objects rather than Providers and builds one presenter from
   * them, which is also the path get takes after resolving its Providers.
   */
  public static BidAreaListItemPresenter newInstance(DeleteAreaUsecase deleteAreaUsecase,
      GetImageUrlUsecase imageUrlUsecase, MessageDialogUsecase messageDialogUsecase,
      GetStringUsecase stringUsecase, AnalyticsUsecase analyticsUsecase,
      GetOrderedSelectedTasksUsecase getOrderedSelectedTasksUsecase) {
    return new BidAreaListItemPresenter(deleteAreaUsecase, imageUrlUsecase, messageDialogUsecase, stringUsecase, analyticsUsecase, getOrderedSelectedTasksUsecase);
  }
}
