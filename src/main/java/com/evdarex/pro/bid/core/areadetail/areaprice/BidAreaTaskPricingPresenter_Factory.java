/*
 * Supplies BidAreaTaskPricingPresenter objects through Dagger's Factory interface. Seven Provider
 * fields, set once by the constructor or create, are read on every get() call. Their results go in
 * a fixed order to newInstance, which calls the presenter constructor. This class holds no other
 * state and does not reuse a presenter between calls.
 */
package com.evdarex.pro.bid.core.areadetail.areaprice;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase;
import com.evdarex.pro.bid.core.areadetail.StepNavigationUsecase;
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedTasksUsecase;
import com.evdarex.pro.bid.core.areadetail.areatasks.UpdateAreaTasksUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidAreaTaskPricingPresenter_Factory implements Factory<BidAreaTaskPricingPresenter> {
  private final Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider;

  private final Provider<StepNavigationUsecase> stepNavigationUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<GetStringUsecase> stringUsecaseProvider;

  /**
   * Provides GetOrderedTasksUsecase, which is the type taken by this presenter, unlike the notes
   * and price presenters, which take GetOrderedSelectedTasksUsecase.
   */
  private final Provider<GetOrderedTasksUsecase> getOrderedTasksUsecaseProvider;

  /**
   * Despite the field name, this holds a Provider of UpdateAreaTasksUsecase, and the type is what
   * decides which usecase reaches the presenter.
   */
  private final Provider<UpdateAreaTasksUsecase> updateTaskUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  /**
   * Copies the providers into final fields with no null checks. A bad provider surfaces later, in
   * get().
   */
  public BidAreaTaskPricingPresenter_Factory(
      Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider,
      Provider<StepNavigationUsecase> stepNavigationUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<GetOrderedTasksUsecase> getOrderedTasksUsecaseProvider,
      Provider<UpdateAreaTasksUsecase> updateTaskUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    this.getAreaDetailUsecaseProvider = getAreaDetailUsecaseProvider;
    this.stepNavigationUsecaseProvider = stepNavigationUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.stringUsecaseProvider = stringUsecaseProvider;
    this.getOrderedTasksUsecaseProvider = getOrderedTasksUsecaseProvider;
    this.updateTaskUsecaseProvider = updateTaskUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
  }

  @Override
  public BidAreaTaskPricingPresenter get() {
    // The providers are called left to right. An exception from any of them means no presenter is
    // returned.
    return newInstance(getAreaDetailUsecaseProvider.get(), stepNavigationUsecaseProvider.get(),
        messageDialogUsecaseProvider.get(), stringUsecaseProvider.get(),
        getOrderedTasksUsecaseProvider.get(), updateTaskUsecaseProvider.get(),
        analyticsUsecaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, with identical parameter order.
   */
  public static BidAreaTaskPricingPresenter_Factory create(
      Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider,
      Provider<StepNavigationUsecase> stepNavigationUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<GetOrderedTasksUsecase> getOrderedTasksUsecaseProvider,
      Provider<UpdateAreaTasksUsecase> updateTaskUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    return new BidAreaTaskPricingPresenter_Factory(getAreaDetailUsecaseProvider, stepNavigationUsecaseProvider, messageDialogUsecaseProvider, stringUsecaseProvider, getOrderedTasksUsecaseProvider, updateTaskUsecaseProvider, analyticsUsecaseProvider);
  }

  /**
   * The order here is area detail, step navigation, message dialog, string, ordered tasks, area
   * tasks update, and analytics. It must match both the presenter constructor and the argument
   * order in get().
   */
  public static BidAreaTaskPricingPresenter newInstance(
      GetAreaDetailUsecase getAreaDetailUsecase, StepNavigationUsecase stepNavigationUsecase,
      MessageDialogUsecase messageDialogUsecase, GetStringUsecase stringUsecase,
      GetOrderedTasksUsecase getOrderedTasksUsecase,
      UpdateAreaTasksUsecase updateTaskUsecase, AnalyticsUsecase analyticsUsecase) {
    return new BidAreaTaskPricingPresenter(getAreaDetailUsecase, stepNavigationUsecase, messageDialogUsecase, stringUsecase, getOrderedTasksUsecase, updateTaskUsecase, analyticsUsecase);
  }
}
