/*
 * Creates GetOrderedSelectedTasksDatasource from a single GetOrderedTasksUsecase and takes no
 * BidsService. The stored provider is resolved on each get(), yielding a new datasource per call,
 * and newInstance builds one from a use case already in hand.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedTasksUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderedSelectedTasksDatasource_Factory implements Factory<GetOrderedSelectedTasksDatasource> {
  private final Provider<GetOrderedTasksUsecase> getOrderedTasksUsecaseProvider;

  public GetOrderedSelectedTasksDatasource_Factory(
      Provider<GetOrderedTasksUsecase> getOrderedTasksUsecaseProvider) {
    this.getOrderedTasksUsecaseProvider = getOrderedTasksUsecaseProvider;
  }

  @Override
  public GetOrderedSelectedTasksDatasource get() {
    // The provider is consulted here rather than at construction, so the use case is fetched only
    // when a datasource is requested.
    return newInstance(getOrderedTasksUsecaseProvider.get());
  }

  public static GetOrderedSelectedTasksDatasource_Factory create(
      Provider<GetOrderedTasksUsecase> getOrderedTasksUsecaseProvider) {
    return new GetOrderedSelectedTasksDatasource_Factory(getOrderedTasksUsecaseProvider);
  }

  public static GetOrderedSelectedTasksDatasource newInstance(
      GetOrderedTasksUsecase getOrderedTasksUsecase) {
    return new GetOrderedSelectedTasksDatasource(getOrderedTasksUsecase);
  }
}
