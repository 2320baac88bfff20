/*
 * Produces GetLookupsDatasource with the same three dependencies as the bid-list factory: a
 * BidsService, a Shelf and a ProfileProvider. Construction only stores the providers. get() asks
 * each for a value and passes the trio to newInstance, creating a new datasource on every call,
 * and newInstance can also be used directly with concrete objects.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.ProfileProvider;
import com.toddway.shelf.Shelf;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLookupsDatasource_Factory implements Factory<GetLookupsDatasource> {
  private final Provider<BidsService> serviceProvider;

  private final Provider<Shelf> shelfProvider;

  private final Provider<ProfileProvider> profileProvider;

  public GetLookupsDatasource_Factory(
      Provider<BidsService> serviceProvider,
      Provider<Shelf> shelfProvider,
      Provider<ProfileProvider> profileProvider) {
    this.serviceProvider = serviceProvider;
    this.shelfProvider = shelfProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public GetLookupsDatasource get() {
    // All three providers are queried on each call, in the order service, shelf, profile.
    return newInstance(serviceProvider.get(), shelfProvider.get(), profileProvider.get());
  }

  public static GetLookupsDatasource_Factory create(
      Provider<BidsService> serviceProvider,
      Provider<Shelf> shelfProvider,
      Provider<ProfileProvider> profileProvider) {
    return new GetLookupsDatasource_Factory(serviceProvider, shelfProvider, profileProvider);
  }

  public static GetLookupsDatasource newInstance(
      BidsService service, Shelf shelf, ProfileProvider profileProvider) {
    return new GetLookupsDatasource(service, shelf, profileProvider);
  }
}
