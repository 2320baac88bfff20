/*
 * Supplies UpdateProductsDatasource objects to Dagger from a BidsService provider and a
 * GetBidDetailUsecase provider, which are kept unresolved until get() runs.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProductsDatasource_Factory implements Factory<UpdateProductsDatasource> {
  private final Provider<BidsService> serviceProvider;

  private final Provider<GetBidDetailUsecase> bidDetailUsecaseProvider;

  public UpdateProductsDatasource_Factory(Provider<BidsService> serviceProvider,
      Provider<GetBidDetailUsecase> bidDetailUsecaseProvider) {
    this.serviceProvider = serviceProvider;
    this.bidDetailUsecaseProvider = bidDetailUsecaseProvider;
  }

  @Override
  public UpdateProductsDatasource get() {
    return newInstance(serviceProvider.get(), bidDetailUsecaseProvider.get());
  }

  public static UpdateProductsDatasource_Factory create(Provider<BidsService> serviceProvider,
      Provider<GetBidDetailUsecase> bidDetailUsecaseProvider) {
    return new UpdateProductsDatasource_Factory(serviceProvider, bidDetailUsecaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers; it calls the constructor
   * with the arguments in the same order that get() uses.
   */
  public static UpdateProductsDatasource newInstance(BidsService service,
      GetBidDetailUsecase bidDetailUsecase) {
    return new UpdateProductsDatasource(service, bidDetailUsecase);
  }
}
