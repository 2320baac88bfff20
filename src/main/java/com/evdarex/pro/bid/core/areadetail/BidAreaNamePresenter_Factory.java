/*
 * Produces BidAreaNamePresenter objects from nine use cases, each held as a Provider in a final
 * field. get resolves all nine in constructor order and forwards them to newInstance, the single
 * place the presenter constructor is called, while create builds the factory from the same
 * Providers. No result is cached, so every get call makes a new presenter and asks each Provider
 * again.
 */
package com.evdarex.pro.bid.core.areadetail;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidAreaNamePresenter_Factory implements Factory<BidAreaNamePresenter> {
  private final Provider<UpdateAreaDetailUsecase> updateAreaDetailUsecaseProvider;

  private final Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider;

  private final Provider<CreateAreaUsecase> createAreaUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<StepNavigationUsecase> stepNavigationUsecaseProvider;

  private final Provider<GetStringUsecase> stringUsecaseProvider;

  private final Provider<GetAreaFlowScreenCountUsecase> getAreaFlowScreenCountUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  private final Provider<DuplicateAreaUsecase> duplicateAreaUsecaseProvider;

  /**
   * The nine Providers are stored as given; a null Provider is not rejected here and would instead
   * cause a NullPointerException when get calls it.
   */
  public BidAreaNamePresenter_Factory(
      Provider<UpdateAreaDetailUsecase> updateAreaDetailUsecaseProvider,
      Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider,
      Provider<CreateAreaUsecase> createAreaUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<StepNavigationUsecase> stepNavigationUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<GetAreaFlowScreenCountUsecase> getAreaFlowScreenCountUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<DuplicateAreaUsecase> duplicateAreaUsecaseProvider) {
    this.updateAreaDetailUsecaseProvider = updateAreaDetailUsecaseProvider;
    this.getAreaDetailUsecaseProvider = getAreaDetailUsecaseProvider;
    this.createAreaUsecaseProvider = createAreaUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.stepNavigationUsecaseProvider = stepNavigationUsecaseProvider;
    this.stringUsecaseProvider = stringUsecaseProvider;
    this.getAreaFlowScreenCountUsecaseProvider = getAreaFlowScreenCountUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
    this.duplicateAreaUsecaseProvider = duplicateAreaUsecaseProvider;
  }

  @Override
  public BidAreaNamePresenter get() {
    // Arguments are evaluated left to right, so the Providers are asked one at a time in this
    // order; if one throws, no later Provider is called and no presenter is built.
    return newInstance(
        updateAreaDetailUsecaseProvider.get(),
        getAreaDetailUsecaseProvider.get(),
        createAreaUsecaseProvider.get(),
        messageDialogUsecaseProvider.get(),
        stepNavigationUsecaseProvider.get(),
        stringUsecaseProvider.get(),
        getAreaFlowScreenCountUsecaseProvider.get(),
        analyticsUsecaseProvider.get(),
        duplicateAreaUsecaseProvider.get());
  }

  /**
   * create is a static alternative to the constructor with the identical nine-Provider parameter
   * list and order; it only wraps the Providers and resolves none of them.
   */
  public static BidAreaNamePresenter_Factory create(
      Provider<UpdateAreaDetailUsecase> updateAreaDetailUsecaseProvider,
      Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider,
      Provider<CreateAreaUsecase> createAreaUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<StepNavigationUsecase> stepNavigationUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<GetAreaFlowScreenCountUsecase> getAreaFlowScreenCountUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<DuplicateAreaUsecase> duplicateAreaUsecaseProvider) {
    return new BidAreaNamePresenter_Factory(
        updateAreaDetailUsecaseProvider,
        getAreaDetailUsecaseProvider,
        createAreaUsecaseProvider,
        messageDialogUsecaseProvider,
        stepNavigationUsecaseProvider,
        stringUsecaseProvider,
        getAreaFlowScreenCountUsecaseProvider,
        analyticsUsecaseProvider,
        duplicateAreaUsecaseProvider);
  }

  /**
   * newInstance takes already resolved use cases, so it can build a presenter without any
   * Provider; its argument order matches the presenter constructor, and since all nine types
   * differ, a swap fails to compile.
   */
  public static BidAreaNamePresenter newInstance(
      UpdateAreaDetailUsecase updateAreaDetailUsecase,
      GetAreaDetailUsecase getAreaDetailUsecase,
      CreateAreaUsecase createAreaUsecase,
      MessageDialogUsecase messageDialogUsecase,
      StepNavigationUsecase stepNavigationUsecase,
      GetStringUsecase stringUsecase,
      GetAreaFlowScreenCountUsecase getAreaFlowScreenCountUsecase,
      AnalyticsUsecase analyticsUsecase,
      DuplicateAreaUsecase duplicateAreaUsecase) {
    // Keep this argument list in step with the presenter's constructor: adding a dependency there
    // means a new field, constructor and create parameter, and a Provider call in get.
    return new BidAreaNamePresenter(
        updateAreaDetailUsecase,
        getAreaDetailUsecase,
        createAreaUsecase,
        messageDialogUsecase,
        stepNavigationUsecase,
        stringUsecase,
        getAreaFlowScreenCountUsecase,
        analyticsUsecase,
        duplicateAreaUsecase);
  }
}
