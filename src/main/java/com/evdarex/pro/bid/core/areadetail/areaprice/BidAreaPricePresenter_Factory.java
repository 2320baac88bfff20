/*
 * Supplies BidAreaPricePresenter objects through Dagger's Factory interface from seven stored
 * Provider fields, which are set once by the constructor or create. Each get() call resolves every
 * provider once and forwards the seven values, in order, to newInstance, which calls the presenter
 * constructor. This class caches nothing between calls, so each get() produces a separate
 * presenter. Callers that already hold the usecases can call newInstance directly.
 */
package com.evdarex.pro.bid.core.areadetail.areaprice;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase;
import com.evdarex.pro.bid.core.areadetail.StepNavigationUsecase;
import com.evdarex.pro.bid.core.areadetail.UpdateAreaDetailUsecase;
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedSelectedTasksUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidAreaPricePresenter_Factory implements Factory<BidAreaPricePresenter> {
  /**
   * Comes first in every parameter list of this class, ahead of the update usecase. This order
   * differs from the notes presenter's factory, so the two cannot share call sites.
   */
  private final Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider;

  private final Provider<UpdateAreaDetailUsecase> updateAreaDetailUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<StepNavigationUsecase> stepNavigationUsecaseProvider;

  private final Provider<GetStringUsecase> getStringUsecaseProvider;

  private final Provider<GetOrderedSelectedTasksUsecase> getOrderedSelectedTasksUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  /**
   * Assigns the providers as given and does no validation. A null is only detected when get()
   * dereferences it.
   */
  public BidAreaPricePresenter_Factory(
      Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider,
      Provider<UpdateAreaDetailUsecase> updateAreaDetailUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<StepNavigationUsecase> stepNavigationUsecaseProvider,
      Provider<GetStringUsecase> getStringUsecaseProvider,
      Provider<GetOrderedSelectedTasksUsecase> getOrderedSelectedTasksUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    this.getAreaDetailUsecaseProvider = getAreaDetailUsecaseProvider;
    this.updateAreaDetailUsecaseProvider = updateAreaDetailUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.stepNavigationUsecaseProvider = stepNavigationUsecaseProvider;
    this.getStringUsecaseProvider = getStringUsecaseProvider;
    this.getOrderedSelectedTasksUsecaseProvider = getOrderedSelectedTasksUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
  }

  @Override
  public BidAreaPricePresenter get() {
    // Each call of get() calls every provider exactly once. A provider that fails stops
    // construction at that point, after the providers to its left have already run.
    return newInstance(getAreaDetailUsecaseProvider.get(), updateAreaDetailUsecaseProvider.get(),
        messageDialogUsecaseProvider.get(), stepNavigationUsecaseProvider.get(),
        getStringUsecaseProvider.get(), getOrderedSelectedTasksUsecaseProvider.get(),
        analyticsUsecaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static BidAreaPricePresenter_Factory create(
      Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider,
      Provider<UpdateAreaDetailUsecase> updateAreaDetailUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<StepNavigationUsecase> stepNavigationUsecaseProvider,
      Provider<GetStringUsecase> getStringUsecaseProvider,
      Provider<GetOrderedSelectedTasksUsecase> getOrderedSelectedTasksUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    return new BidAreaPricePresenter_Factory(getAreaDetailUsecaseProvider, updateAreaDetailUsecaseProvider, messageDialogUsecaseProvider, stepNavigationUsecaseProvider, getStringUsecaseProvider, getOrderedSelectedTasksUsecaseProvider, analyticsUsecaseProvider);
  }

  /**
   * Skips the providers entirely. If a usecase is added to or reordered in the presenter
   * constructor, this signature, the constructor, create and get() all have to change together.
   */
  public static BidAreaPricePresenter newInstance(GetAreaDetailUsecase getAreaDetailUsecase,
      UpdateAreaDetailUsecase updateAreaDetailUsecase, MessageDialogUsecase messageDialogUsecase,
      StepNavigationUsecase stepNavigationUsecase, GetStringUsecase getStringUsecase,
      GetOrderedSelectedTasksUsecase getOrderedSelectedTasksUsecase,
      AnalyticsUsecase analyticsUsecase) {
    return new BidAreaPricePresenter(getAreaDetailUsecase, updateAreaDetailUsecase, messageDialogUsecase, stepNavigationUsecase, getStringUsecase, getOrderedSelectedTasksUsecase, analyticsUsecase);
  }
}
