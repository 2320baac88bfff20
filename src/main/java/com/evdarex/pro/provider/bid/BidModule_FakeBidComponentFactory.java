/*
 * Dagger factory for the fake BidComponent supplied by BidModule.fakeBidComponent. It holds
 * providers for the Application, the Shelf from userStorageProvider, an ImageServicePathNameFlag
 * and a GetProfileId. On each get it reads all four, in that order, and passes them to the module.
 */
package com.evdarex.pro.provider.bid;

import android.app.Application;

import com.evdarex.pro.bid.core.GetProfileId;
import com.evdarex.pro.bid.di.BidComponent;
import com.evdarex.pro.bid.network.images.ImageServicePathNameFlag;
import com.toddway.shelf.Shelf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidModule_FakeBidComponentFactory implements Factory<BidComponent> {
  private final BidModule module;

  private final Provider<Application> appProvider;

  private final Provider<Shelf> userStorageProvider;

  private final Provider<ImageServicePathNameFlag> flagProvider;

  /**
   * Supplies the GetProfileId handed to the fake component as its profile id source.
   */
  private final Provider<GetProfileId> gigyaProfileIdProvider;

  public BidModule_FakeBidComponentFactory(
      BidModule module,
      Provider<Application> appProvider,
      Provider<Shelf> userStorageProvider,
      Provider<ImageServicePathNameFlag> flagProvider,
      Provider<GetProfileId> gigyaProfileIdProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.userStorageProvider = userStorageProvider;
    this.flagProvider = flagProvider;
    this.gigyaProfileIdProvider = gigyaProfileIdProvider;
  }

  @Override
  public BidComponent get() {
    // Argument order must match fakeBidComponent: application, Shelf, image path flag, then
    // profile id source.
    return fakeBidComponent(
        module,
        appProvider.get(),
        userStorageProvider.get(),
        flagProvider.get(),
        gigyaProfileIdProvider.get());
  }

  public static BidModule_FakeBidComponentFactory create(
      BidModule module,
      Provider<Application> appProvider,
      Provider<Shelf> userStorageProvider,
      Provider<ImageServicePathNameFlag> flagProvider,
      Provider<GetProfileId> gigyaProfileIdProvider) {
    return new BidModule_FakeBidComponentFactory(
        module, appProvider, userStorageProvider, flagProvider, gigyaProfileIdProvider);
  }

  public static BidComponent fakeBidComponent(
      BidModule instance,
      Application app,
      Shelf shelf,
      ImageServicePathNameFlag imageServicePathNameFlag,
      GetProfileId profileId) {
    // checkNotNullFromProvides makes a null component from the module fail immediately with an
    // exception.
    return Preconditions.checkNotNullFromProvides(
        instance.fakeBidComponent(app, shelf, imageServicePathNameFlag, profileId));
  }
}
