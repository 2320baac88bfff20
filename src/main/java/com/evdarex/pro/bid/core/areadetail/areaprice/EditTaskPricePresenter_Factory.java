/*
 * Supplies EditTaskPricePresenter objects through Dagger's Factory interface from five Provider
 * fields, which are set once by the constructor or create. Each get() call resolves all five
 * providers and hands them in order to newInstance, which calls the presenter constructor. Nothing
 * is cached, so each call yields a new presenter.
 */
package com.evdarex.pro.bid.core.areadetail.areaprice;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase;
import com.evdarex.pro.bid.core.areadetail.areatasks.UpdateTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditTaskPricePresenter_Factory implements Factory<EditTaskPricePresenter> {
  private final Provider<GetAreaDetailUsecase> getAreaDetailsUsecaseProvider;

  private final Provider<GetStringUsecase> getStringUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  /**
   * Provides UpdateTaskUsecase, which is the single-task update type, not the
   * UpdateAreaTasksUsecase used by the task pricing presenter.
   */
  private final Provider<UpdateTaskUsecase> updateTaskUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  /**
   * Stores the providers as given. A null argument fails only when get() calls it.
   */
  public EditTaskPricePresenter_Factory(
      Provider<GetAreaDetailUsecase> getAreaDetailsUsecaseProvider,
      Provider<GetStringUsecase> getStringUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<UpdateTaskUsecase> updateTaskUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    this.getAreaDetailsUsecaseProvider = getAreaDetailsUsecaseProvider;
    this.getStringUsecaseProvider = getStringUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.updateTaskUsecaseProvider = updateTaskUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
  }

  @Override
  public EditTaskPricePresenter get() {
    // Calls the five providers in argument order. If one throws, the later providers are not
    // called and no presenter is built.
    return newInstance(getAreaDetailsUsecaseProvider.get(), getStringUsecaseProvider.get(), messageDialogUsecaseProvider.get(), updateTaskUsecaseProvider.get(), analyticsUsecaseProvider.get());
  }

  public static EditTaskPricePresenter_Factory create(
      Provider<GetAreaDetailUsecase> getAreaDetailsUsecaseProvider,
      Provider<GetStringUsecase> getStringUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<UpdateTaskUsecase> updateTaskUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    return new EditTaskPricePresenter_Factory(getAreaDetailsUsecaseProvider, getStringUsecaseProvider, messageDialogUsecaseProvider, updateTaskUsecaseProvider, analyticsUsecaseProvider);
  }

  /**
   * Direct construction from resolved usecases. The parameter order must stay in step with get()
   * and the presenter constructor.
   */
  public static EditTaskPricePresenter newInstance(GetAreaDetailUsecase getAreaDetailsUsecase,
      GetStringUsecase getStringUsecase, MessageDialogUsecase messageDialogUsecase,
      UpdateTaskUsecase updateTaskUsecase, AnalyticsUsecase analyticsUsecase) {
    return new EditTaskPricePresenter(getAreaDetailsUsecase, getStringUsecase, messageDialogUsecase, updateTaskUsecase, analyticsUsecase);
  }
}
