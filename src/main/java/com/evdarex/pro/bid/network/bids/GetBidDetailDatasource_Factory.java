/*
 * Supplies GetBidDetailDatasource with four dependencies: the bids service, a Shelf store, the
 * profile provider and a SanitizeBidUsecase. The constructor stores the providers untouched, and
 * they are resolved only inside get(), which builds one new datasource per call by forwarding the
 * four values to newInstance. create is the static counterpart of the constructor, and newInstance
 * can be called directly when all four objects are already available.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.ProfileProvider;
import com.evdarex.pro.bid.core.biddetail.SanitizeBidUsecase;
import com.toddway.shelf.Shelf;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBidDetailDatasource_Factory implements Factory<GetBidDetailDatasource> {
  private final Provider<BidsService> serviceProvider;

  private final Provider<Shelf> shelfProvider;

  private final Provider<ProfileProvider> profileProvider;

  private final Provider<SanitizeBidUsecase> sanitizeBidUsecaseProvider;

  public GetBidDetailDatasource_Factory(
      Provider<BidsService> serviceProvider,
      Provider<Shelf> shelfProvider,
      Provider<ProfileProvider> profileProvider,
      Provider<SanitizeBidUsecase> sanitizeBidUsecaseProvider) {
    this.serviceProvider = serviceProvider;
    this.shelfProvider = shelfProvider;
    this.profileProvider = profileProvider;
    this.sanitizeBidUsecaseProvider = sanitizeBidUsecaseProvider;
  }

  @Override
  public GetBidDetailDatasource get() {
    // Providers are asked in field order; the resulting argument order (service, shelf, profile,
    // sanitizer) must stay in step with newInstance's parameters.
    return newInstance(
        serviceProvider.get(),
        shelfProvider.get(),
        profileProvider.get(),
        sanitizeBidUsecaseProvider.get());
  }

  public static GetBidDetailDatasource_Factory create(
      Provider<BidsService> serviceProvider,
      Provider<Shelf> shelfProvider,
      Provider<ProfileProvider> profileProvider,
      Provider<SanitizeBidUsecase> sanitizeBidUsecaseProvider) {
    return new GetBidDetailDatasource_Factory(
        serviceProvider, shelfProvider, profileProvider, sanitizeBidUsecaseProvider);
  }

  public static GetBidDetailDatasource newInstance(
      BidsService service,
      Shelf shelf,
      ProfileProvider profileProvider,
      SanitizeBidUsecase sanitizeBidUsecase) {
    return new GetBidDetailDatasource(service, shelf, profileProvider, sanitizeBidUsecase);
  }
}
