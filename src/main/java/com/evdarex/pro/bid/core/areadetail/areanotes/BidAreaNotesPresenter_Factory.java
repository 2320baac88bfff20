/*
 * Supplies BidAreaNotesPresenter objects through Dagger's Factory interface. The constructor or
 * the static create stores eight Provider references, and these final fields are the class's only
 * state. Each get() call asks every provider for a value and passes the results to newInstance,
 * which calls the presenter constructor. newInstance can also be called on its own with
 * dependencies already in hand, skipping the providers. The argument order in get, create and
 * newInstance has to follow the presenter constructor's parameter order, or the wrong usecase
 * lands in a slot.
 */
package com.evdarex.pro.bid.core.areadetail.areanotes;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.areadetail.GetAreaFlowScreenCountUsecase;
import com.evdarex.pro.bid.core.areadetail.StepNavigationUsecase;
import com.evdarex.pro.bid.core.areadetail.UpdateAreaDetailUsecase;
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedSelectedTasksUsecase;
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidAreaNotesPresenter_Factory implements Factory<BidAreaNotesPresenter> {
  /**
   * No resolved usecase is kept in this class, only the provider. Whether repeated get() calls
   * receive a new or a shared UpdateAreaDetailUsecase depends on how that provider is bound.
   */
  private final Provider<UpdateAreaDetailUsecase> updateAreaDetailUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<GetStringUsecase> stringUsecaseProvider;

  private final Provider<StepNavigationUsecase> stepNavigationUsecaseProvider;

  private final Provider<GetBidDetailUsecase> getBidDetailsUsecaseProvider;

  private final Provider<GetAreaFlowScreenCountUsecase> getAreaFlowScreenCountUsecaseProvider;

  private final Provider<GetOrderedSelectedTasksUsecase> getOrderedSelectedTasksUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  /**
   * Stores the providers without checking them. A null provider is not noticed here; it fails with
   * a NullPointerException on the first get() call.
   */
  public BidAreaNotesPresenter_Factory(
      Provider<UpdateAreaDetailUsecase> updateAreaDetailUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<StepNavigationUsecase> stepNavigationUsecaseProvider,
      Provider<GetBidDetailUsecase> getBidDetailsUsecaseProvider,
      Provider<GetAreaFlowScreenCountUsecase> getAreaFlowScreenCountUsecaseProvider,
      Provider<GetOrderedSelectedTasksUsecase> getOrderedSelectedTasksUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    this.updateAreaDetailUsecaseProvider = updateAreaDetailUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.stringUsecaseProvider = stringUsecaseProvider;
    this.stepNavigationUsecaseProvider = stepNavigationUsecaseProvider;
    this.getBidDetailsUsecaseProvider = getBidDetailsUsecaseProvider;
    this.getAreaFlowScreenCountUsecaseProvider = getAreaFlowScreenCountUsecaseProvider;
    this.getOrderedSelectedTasksUsecaseProvider = getOrderedSelectedTasksUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
  }

  @Override
  public BidAreaNotesPresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order. If
    // one throws, the providers before it have already been called and no presenter is built.
    return newInstance(updateAreaDetailUsecaseProvider.get(), messageDialogUsecaseProvider.get(),
        stringUsecaseProvider.get(), stepNavigationUsecaseProvider.get(),
        getBidDetailsUsecaseProvider.get(), getAreaFlowScreenCountUsecaseProvider.get(),
        getOrderedSelectedTasksUsecaseProvider.get(), analyticsUsecaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, with the same parameter order.
   */
  public static BidAreaNotesPresenter_Factory create(
      Provider<UpdateAreaDetailUsecase> updateAreaDetailUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<StepNavigationUsecase> stepNavigationUsecaseProvider,
      Provider<GetBidDetailUsecase> getBidDetailsUsecaseProvider,
      Provider<GetAreaFlowScreenCountUsecase> getAreaFlowScreenCountUsecaseProvider,
      Provider<GetOrderedSelectedTasksUsecase> getOrderedSelectedTasksUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    return new BidAreaNotesPresenter_Factory(updateAreaDetailUsecaseProvider, messageDialogUsecaseProvider, stringUsecaseProvider, stepNavigationUsecaseProvider, getBidDetailsUsecaseProvider, getAreaFlowScreenCountUsecaseProvider, getOrderedSelectedTasksUsecaseProvider, analyticsUsecaseProvider);
  }

  /**
   * Builds the presenter directly from resolved usecases. The order here is update area detail,
   * message dialog, string, step navigation, bid detail, screen count, ordered selected tasks, and
   * analytics, and it must stay aligned with get().
   */
  public static BidAreaNotesPresenter newInstance(
      UpdateAreaDetailUsecase updateAreaDetailUsecase, MessageDialogUsecase messageDialogUsecase,
      GetStringUsecase stringUsecase, StepNavigationUsecase stepNavigationUsecase,
      GetBidDetailUsecase getBidDetailsUsecase,
      GetAreaFlowScreenCountUsecase getAreaFlowScreenCountUsecase,
      GetOrderedSelectedTasksUsecase getOrderedSelectedTasksUsecase,
      AnalyticsUsecase analyticsUsecase) {
    return new BidAreaNotesPresenter(updateAreaDetailUsecase, messageDialogUsecase, stringUsecase, stepNavigationUsecase, getBidDetailsUsecase, getAreaFlowScreenCountUsecase, getOrderedSelectedTasksUsecase, analyticsUsecase);
  }
}
