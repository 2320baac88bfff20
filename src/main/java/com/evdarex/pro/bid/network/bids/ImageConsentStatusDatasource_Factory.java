/*
 * Supplies ImageConsentStatusDatasource, whose only dependency is a Shelf. Each get() resolves the
 * stored Shelf provider and builds a new datasource. newInstance builds one from a Shelf the
 * caller already has, and create wraps the constructor.
 */
package com.evdarex.pro.bid.network.bids;

import com.toddway.shelf.Shelf;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageConsentStatusDatasource_Factory implements Factory<ImageConsentStatusDatasource> {
  private final Provider<Shelf> shelfProvider;

  public ImageConsentStatusDatasource_Factory(Provider<Shelf> shelfProvider) {
    this.shelfProvider = shelfProvider;
  }

  @Override
  public ImageConsentStatusDatasource get() {
    return newInstance(shelfProvider.get());
  }

  public static ImageConsentStatusDatasource_Factory create(Provider<Shelf> shelfProvider) {
    return new ImageConsentStatusDatasource_Factory(shelfProvider);
  }

  public static ImageConsentStatusDatasource newInstance(Shelf shelf) {
    return new ImageConsentStatusDatasource(shelf);
  }
}
