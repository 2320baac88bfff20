/*
 * Supplies a Boolean computed by AppModule.provideHasPickupStore from the PickupStoreDatasource
 * that its provider returns. Each get() asks the provider and the module again, so this factory
 * does not fix the value when the graph is built.
 */
package com.evdarex.pro.di;

import com.evdarex.storelocator.core.PickupStoreDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideHasPickupStoreFactory implements Factory<Boolean> {
  private final AppModule module;

  private final Provider<PickupStoreDatasource> pickupStoreDatasourceProvider;

  public AppModule_ProvideHasPickupStoreFactory(AppModule module,
      Provider<PickupStoreDatasource> pickupStoreDatasourceProvider) {
    this.module = module;
    this.pickupStoreDatasourceProvider = pickupStoreDatasourceProvider;
  }

  @Override
  public Boolean get() {
    return provideHasPickupStore(module, pickupStoreDatasourceProvider.get());
  }

  public static AppModule_ProvideHasPickupStoreFactory create(AppModule module,
      Provider<PickupStoreDatasource> pickupStoreDatasourceProvider) {
    return new AppModule_ProvideHasPickupStoreFactory(module, pickupStoreDatasourceProvider);
  }

  /**
   * Returns a primitive boolean, so no null check applies; get() boxes the result.
   */
  public static boolean provideHasPickupStore(AppModule instance,
      PickupStoreDatasource pickupStoreDatasource) {
    return instance.provideHasPickupStore(pickupStoreDatasource);
  }
}
