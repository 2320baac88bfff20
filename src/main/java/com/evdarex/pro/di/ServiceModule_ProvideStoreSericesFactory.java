/*
 * Supplies StoreServicesGenerator.StoreServices to the Dagger graph from a ServiceModule and a
 * BaseServiceConfig Provider. get() reads the config when called and delegates to the static
 * provideStoreSerices, which runs the module method of the same spelling and rejects a null
 * result.
 */
package com.evdarex.pro.di;

import com.evdarex.store.service.StoreServicesGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideStoreSericesFactory implements Factory<StoreServicesGenerator.StoreServices> {
  private final ServiceModule module;

  private final Provider<BaseServiceConfig> configProvider;

  public ServiceModule_ProvideStoreSericesFactory(ServiceModule module,
      Provider<BaseServiceConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public StoreServicesGenerator.StoreServices get() {
    // The config Provider is consulted on each get(), and this factory keeps no instance of its
    // own.
    return provideStoreSerices(module, configProvider.get());
  }

  public static ServiceModule_ProvideStoreSericesFactory create(ServiceModule module,
      Provider<BaseServiceConfig> configProvider) {
    return new ServiceModule_ProvideStoreSericesFactory(module, configProvider);
  }

  public static StoreServicesGenerator.StoreServices provideStoreSerices(ServiceModule instance,
      BaseServiceConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreSerices(config));
  }
}
