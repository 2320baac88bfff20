/*
 * Dagger factory that supplies the SimplePickupStoreDatasource by calling the module's
 * provideSimplePickupStoreDatasource on every get(), with no caching here. The constructor and
 * create only store the module. The static method runs the same path without a factory instance
 * and throws NullPointerException if the module returns null.
 */
package com.evdarex.pro.view.storelocator;

import com.evdarex.storelocator.core.SimplePickupStoreDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupStoreDatasourceModule_ProvideSimplePickupStoreDatasourceFactory implements Factory<SimplePickupStoreDatasource> {
  private final PickupStoreDatasourceModule module;

  public PickupStoreDatasourceModule_ProvideSimplePickupStoreDatasourceFactory(
      PickupStoreDatasourceModule module) {
    this.module = module;
  }

  @Override
  public SimplePickupStoreDatasource get() {
    return provideSimplePickupStoreDatasource(module);
  }

  public static PickupStoreDatasourceModule_ProvideSimplePickupStoreDatasourceFactory create(
      PickupStoreDatasourceModule module) {
    return new PickupStoreDatasourceModule_ProvideSimplePickupStoreDatasourceFactory(module);
  }

  public static SimplePickupStoreDatasource provideSimplePickupStoreDatasource(
      PickupStoreDatasourceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimplePickupStoreDatasource());
  }
}
