/*
 * Builds BidAreaTasksPresenter objects from eight dependencies, among them a use case that updates
 * area tasks and one that returns tasks in order. The class keeps one Provider per dependency,
 * fixed at construction. get() resolves all eight at call time and passes them to newInstance,
 * which is the only code here that invokes the presenter constructor. Callers can go through
 * create and get() for provider-based wiring, or call newInstance with ready instances.
 */
package com.evdarex.pro.bid.core.areadetail.areatasks;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase;
import com.evdarex.pro.bid.core.areadetail.GetAreaFlowScreenCountUsecase;
import com.evdarex.pro.bid.core.areadetail.StepNavigationUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidAreaTasksPresenter_Factory implements Factory<BidAreaTasksPresenter> {
  /**
   * Final fields set only by the constructor, so the factory never changes after creation and can
   * be shared across callers.
   */
  private final Provider<UpdateAreaTasksUsecase> updateAreaTasksUsecaseProvider;

  private final Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<StepNavigationUsecase> stepNavigationUsecaseProvider;

  private final Provider<GetStringUsecase> getStringUsecaseProvider;

  private final Provider<GetAreaFlowScreenCountUsecase> getAreaFlowScreenCountUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  private final Provider<GetOrderedTasksUsecase> getOrderedTasksUsecaseProvider;

  /**
   * Assignment only: no provider is called here, so building the factory cannot fail because a
   * dependency is unavailable. That failure would show up in get().
   */
  public BidAreaTasksPresenter_Factory(
      Provider<UpdateAreaTasksUsecase> updateAreaTasksUsecaseProvider,
      Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<StepNavigationUsecase> stepNavigationUsecaseProvider,
      Provider<GetStringUsecase> getStringUsecaseProvider,
      Provider<GetAreaFlowScreenCountUsecase> getAreaFlowScreenCountUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetOrderedTasksUsecase> getOrderedTasksUsecaseProvider) {
    this.updateAreaTasksUsecaseProvider = updateAreaTasksUsecaseProvider;
    this.getAreaDetailUsecaseProvider = getAreaDetailUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.stepNavigationUsecaseProvider = stepNavigationUsecaseProvider;
    this.getStringUsecaseProvider = getStringUsecaseProvider;
    this.getAreaFlowScreenCountUsecaseProvider = getAreaFlowScreenCountUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
    this.getOrderedTasksUsecaseProvider = getOrderedTasksUsecaseProvider;
  }

  @Override
  public BidAreaTasksPresenter get() {
    return newInstance(
        updateAreaTasksUsecaseProvider.get(),
        getAreaDetailUsecaseProvider.get(),
        messageDialogUsecaseProvider.get(),
        stepNavigationUsecaseProvider.get(),
        getStringUsecaseProvider.get(),
        getAreaFlowScreenCountUsecaseProvider.get(),
        analyticsUsecaseProvider.get(),
        getOrderedTasksUsecaseProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same argument order and no extra behaviour.
   */
  public static BidAreaTasksPresenter_Factory create(
      Provider<UpdateAreaTasksUsecase> updateAreaTasksUsecaseProvider,
      Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<StepNavigationUsecase> stepNavigationUsecaseProvider,
      Provider<GetStringUsecase> getStringUsecaseProvider,
      Provider<GetAreaFlowScreenCountUsecase> getAreaFlowScreenCountUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetOrderedTasksUsecase> getOrderedTasksUsecaseProvider) {
    return new BidAreaTasksPresenter_Factory(
        updateAreaTasksUsecaseProvider,
        getAreaDetailUsecaseProvider,
        messageDialogUsecaseProvider,
        stepNavigationUsecaseProvider,
        getStringUsecaseProvider,
        getAreaFlowScreenCountUsecaseProvider,
        analyticsUsecaseProvider,
        getOrderedTasksUsecaseProvider);
  }

  /**
   * Parameter order must track the presenter constructor. Because the eight types all differ, a
   * mismatch is caught at compile time.
   */
  public static BidAreaTasksPresenter newInstance(
      UpdateAreaTasksUsecase updateAreaTasksUsecase,
      GetAreaDetailUsecase getAreaDetailUsecase,
      MessageDialogUsecase messageDialogUsecase,
      StepNavigationUsecase stepNavigationUsecase,
      GetStringUsecase getStringUsecase,
      GetAreaFlowScreenCountUsecase getAreaFlowScreenCountUsecase,
      AnalyticsUsecase analyticsUsecase,
      GetOrderedTasksUsecase getOrderedTasksUsecase) {
    return new BidAreaTasksPresenter(
        updateAreaTasksUsecase,
        getAreaDetailUsecase,
        messageDialogUsecase,
        stepNavigationUsecase,
        getStringUsecase,
        getAreaFlowScreenCountUsecase,
        analyticsUsecase,
        getOrderedTasksUsecase);
  }
}
