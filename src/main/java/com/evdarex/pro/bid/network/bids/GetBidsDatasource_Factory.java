/*
 * Builds GetBidsDatasource from a BidsService, a Shelf and a ProfileProvider. The three providers
 * are kept as given and resolved afresh on each get(), so repeated calls return distinct
 * datasources. Whether those datasources share the underlying service, shelf or profile objects
 * depends only on how the providers are bound.
 */
package com.evdarex.pro.bid.network.bids;

import com.evdarex.pro.bid.core.ProfileProvider;
import com.toddway.shelf.Shelf;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBidsDatasource_Factory implements Factory<GetBidsDatasource> {
  private final Provider<BidsService> serviceProvider;

  private final Provider<Shelf> shelfProvider;

  private final Provider<ProfileProvider> profileProvider;

  public GetBidsDatasource_Factory(Provider<BidsService> serviceProvider,
      Provider<Shelf> shelfProvider, Provider<ProfileProvider> profileProvider) {
    this.serviceProvider = serviceProvider;
    this.shelfProvider = shelfProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public GetBidsDatasource get() {
    return newInstance(serviceProvider.get(), shelfProvider.get(), profileProvider.get());
  }

  public static GetBidsDatasource_Factory create(Provider<BidsService> serviceProvider,
      Provider<Shelf> shelfProvider, Provider<ProfileProvider> profileProvider) {
    return new GetBidsDatasource_Factory(serviceProvider, shelfProvider, profileProvider);
  }

  public static GetBidsDatasource newInstance(
      BidsService service, Shelf shelf, ProfileProvider profileProvider) {
    // The order is service, shelf, profile, the same order in which get() reads the providers.
    return new GetBidsDatasource(service, shelf, profileProvider);
  }
}
