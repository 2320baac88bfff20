/*
 * Builds BidAreaProductPresenter objects from eight use-case dependencies through Dagger's Factory
 * contract. The constructor only stores one javax.inject Provider per dependency, and nothing is
 * resolved until get() runs. get() asks each provider for its value in the presenter's parameter
 * order and hands the values to newInstance, the single place that calls the presenter
 * constructor. create is a static wrapper over the constructor, and newInstance can also be called
 * directly when the dependencies are already in hand, bypassing the providers.
 */
package com.evdarex.pro.bid.core.areadetail.areaproduct;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.MessageDialogUsecase;
import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase;
import com.evdarex.pro.bid.core.areadetail.GetAreaFlowScreenCountUsecase;
import com.evdarex.pro.bid.core.areadetail.StepNavigationUsecase;
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedSelectedTasksUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidAreaProductPresenter_Factory implements Factory<BidAreaProductPresenter> {
  /**
   * All eight provider fields are final and set once, so the factory holds no changing state and
   * one instance can serve any number of get() calls.
   */
  private final Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider;

  private final Provider<UpdateProductsUsecase> updateProductsUsecaseProvider;

  private final Provider<MessageDialogUsecase> messageDialogUsecaseProvider;

  private final Provider<StepNavigationUsecase> stepNavigationUsecaseProvider;

  private final Provider<GetStringUsecase> stringUsecaseProvider;

  private final Provider<GetAreaFlowScreenCountUsecase> getAreaFlowScreenCountUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  private final Provider<GetOrderedSelectedTasksUsecase> getOrderedSelectedTasksUsecaseProvider;

  /**
   * Stores the providers without calling or null-checking them, so a null provider only shows up
   * as a NullPointerException on the first get().
   */
  public BidAreaProductPresenter_Factory(
      Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider,
      Provider<UpdateProductsUsecase> updateProductsUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<StepNavigationUsecase> stepNavigationUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<GetAreaFlowScreenCountUsecase> getAreaFlowScreenCountUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetOrderedSelectedTasksUsecase> getOrderedSelectedTasksUsecaseProvider) {
    this.getAreaDetailUsecaseProvider = getAreaDetailUsecaseProvider;
    this.updateProductsUsecaseProvider = updateProductsUsecaseProvider;
    this.messageDialogUsecaseProvider = messageDialogUsecaseProvider;
    this.stepNavigationUsecaseProvider = stepNavigationUsecaseProvider;
    this.stringUsecaseProvider = stringUsecaseProvider;
    this.getAreaFlowScreenCountUsecaseProvider = getAreaFlowScreenCountUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
    this.getOrderedSelectedTasksUsecaseProvider = getOrderedSelectedTasksUsecaseProvider;
  }

  @Override
  public BidAreaProductPresenter get() {
    return newInstance(
        getAreaDetailUsecaseProvider.get(),
        updateProductsUsecaseProvider.get(),
        messageDialogUsecaseProvider.get(),
        stepNavigationUsecaseProvider.get(),
        stringUsecaseProvider.get(),
        getAreaFlowScreenCountUsecaseProvider.get(),
        analyticsUsecaseProvider.get(),
        getOrderedSelectedTasksUsecaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor and adds no caching, so two create calls give two
   * independent factories.
   */
  public static BidAreaProductPresenter_Factory create(
      Provider<GetAreaDetailUsecase> getAreaDetailUsecaseProvider,
      Provider<UpdateProductsUsecase> updateProductsUsecaseProvider,
      Provider<MessageDialogUsecase> messageDialogUsecaseProvider,
      Provider<StepNavigationUsecase> stepNavigationUsecaseProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<GetAreaFlowScreenCountUsecase> getAreaFlowScreenCountUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider,
      Provider<GetOrderedSelectedTasksUsecase> getOrderedSelectedTasksUsecaseProvider) {
    return new BidAreaProductPresenter_Factory(
        getAreaDetailUsecaseProvider,
        updateProductsUsecaseProvider,
        messageDialogUsecaseProvider,
        stepNavigationUsecaseProvider,
        stringUsecaseProvider,
        getAreaFlowScreenCountUsecaseProvider,
        analyticsUsecaseProvider,
        getOrderedSelectedTasksUsecaseProvider);
  }

  /**
   * The arguments line up one-to-one with the presenter constructor. Every parameter has a
   * distinct type, so a reordering here fails to compile instead of silently swapping
   * dependencies.
   */
  public static BidAreaProductPresenter newInstance(
      GetAreaDetailUsecase getAreaDetailUsecase,
      UpdateProductsUsecase updateProductsUsecase,
      MessageDialogUsecase messageDialogUsecase,
      StepNavigationUsecase stepNavigationUsecase,
      GetStringUsecase stringUsecase,
      GetAreaFlowScreenCountUsecase getAreaFlowScreenCountUsecase,
      AnalyticsUsecase analyticsUsecase,
      GetOrderedSelectedTasksUsecase getOrderedSelectedTasksUsecase) {
    return new BidAreaProductPresenter(
        getAreaDetailUsecase,
        updateProductsUsecase,
        messageDialogUsecase,
        stepNavigationUsecase,
        stringUsecase,
        getAreaFlowScreenCountUsecase,
        analyticsUsecase,
        getOrderedSelectedTasksUsecase);
  }
}
