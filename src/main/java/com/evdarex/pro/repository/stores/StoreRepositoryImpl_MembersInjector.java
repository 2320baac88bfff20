/*
 * Assigns a StoreServices instance, taken from the provider, straight into StoreRepositoryImpl's
 * package-private storeServices field; create and the constructor only capture the provider.
 */
package com.evdarex.pro.repository.stores;

import com.evdarex.store.service.StoreServicesGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreRepositoryImpl_MembersInjector
    implements MembersInjector<StoreRepositoryImpl> {
  private final Provider<StoreServicesGenerator.StoreServices> storeServicesProvider;

  public StoreRepositoryImpl_MembersInjector(Provider<StoreServicesGenerator.StoreServices> storeServicesProvider) {
    this.storeServicesProvider = storeServicesProvider;
  }

  public static MembersInjector<StoreRepositoryImpl> create(
      Provider<StoreServicesGenerator.StoreServices> storeServicesProvider) {
    return new StoreRepositoryImpl_MembersInjector(storeServicesProvider);
  }

  @Override
  public void injectMembers(StoreRepositoryImpl instance) {
    // The provider is queried on each injectMembers call, not once at construction.
    injectStoreServices(instance, storeServicesProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance.
   */
  public static void injectStoreServices(
      StoreRepositoryImpl instance, StoreServicesGenerator.StoreServices storeServices) {
    instance.storeServices = storeServices;
  }
}
