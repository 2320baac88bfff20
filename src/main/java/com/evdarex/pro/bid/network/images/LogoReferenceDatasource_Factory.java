/*
 * Supplies LogoReferenceDatasource objects to Dagger from a Shelf provider and a ProfileProvider
 * provider, resolving both only when get() is called.
 */
package com.evdarex.pro.bid.network.images;

import com.evdarex.pro.bid.core.ProfileProvider;
import com.toddway.shelf.Shelf;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoReferenceDatasource_Factory implements Factory<LogoReferenceDatasource> {
  private final Provider<Shelf> shelfProvider;

  /**
   * Holds a Provider of ProfileProvider, so get() yields the ProfileProvider object itself, which
   * is then passed whole into the datasource.
   */
  private final Provider<ProfileProvider> profileProvider;

  public LogoReferenceDatasource_Factory(Provider<Shelf> shelfProvider,
      Provider<ProfileProvider> profileProvider) {
    this.shelfProvider = shelfProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public LogoReferenceDatasource get() {
    return newInstance(shelfProvider.get(), profileProvider.get());
  }

  public static LogoReferenceDatasource_Factory create(Provider<Shelf> shelfProvider,
      Provider<ProfileProvider> profileProvider) {
    return new LogoReferenceDatasource_Factory(shelfProvider, profileProvider);
  }

  public static LogoReferenceDatasource newInstance(Shelf shelf, ProfileProvider profileProvider) {
    return new LogoReferenceDatasource(shelf, profileProvider);
  }
}
