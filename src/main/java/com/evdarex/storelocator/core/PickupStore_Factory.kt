/*
 * Dagger factory for PickupStore. create wraps providers for the datasource, the store lookup and
 * the analytics. get resolves all three on each call, so every get builds a new PickupStore.
 */
package com.evdarex.storelocator.core

import com.evdarex.base.ui.UiAnalytics

import dagger.internal.Factory

import javax.inject.Provider

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
)
public class PickupStore_Factory(
  private val pickupStoreDatasource: Provider<PickupStoreDatasource>,
  private val getStoreByNumber: Provider<GetStoreByNumberUsecase>,
  private val analyticsUsecase: Provider<UiAnalytics>,
) : Factory<PickupStore> {
  override fun get(): PickupStore = newInstance(pickupStoreDatasource.get(), getStoreByNumber.get(), analyticsUsecase.get())

  public companion object {
    @JvmStatic
    public fun create(
      pickupStoreDatasource: Provider<PickupStoreDatasource>,
      getStoreByNumber: Provider<GetStoreByNumberUsecase>,
      analyticsUsecase: Provider<UiAnalytics>,
    ): PickupStore_Factory = PickupStore_Factory(pickupStoreDatasource, getStoreByNumber, analyticsUsecase)

    // Takes a nullable datasource, matching PickupStore's constructor, so a caller can build one
    // without a datasource, which makes isDisabled true.
    @JvmStatic
    public fun newInstance(
      pickupStoreDatasource: PickupStoreDatasource?,
      getStoreByNumber: GetStoreByNumberUsecase,
      analyticsUsecase: UiAnalytics,
    ): PickupStore = PickupStore(pickupStoreDatasource, getStoreByNumber, analyticsUsecase)
  }
}
