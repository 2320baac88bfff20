/*
 * Produces ProductServicesGenerator.GigyaServices by passing a BaseServiceConfig to ServiceModule.
 * On each get(), the config is resolved from configProvider and passed to provideProductServices,
 * which calls the module method and throws NullPointerException when it returns null. This class
 * adds no caching, so the module method runs on every call.
 */
package com.evdarex.pro.di;

import com.evdarex.product.service.ProductServicesGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideProductServicesFactory implements Factory<ProductServicesGenerator.GigyaServices> {
  private final ServiceModule module;

  private final Provider<BaseServiceConfig> configProvider;

  public ServiceModule_ProvideProductServicesFactory(ServiceModule module,
      Provider<BaseServiceConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ProductServicesGenerator.GigyaServices get() {
    return provideProductServices(module, configProvider.get());
  }

  public static ServiceModule_ProvideProductServicesFactory create(ServiceModule module,
      Provider<BaseServiceConfig> configProvider) {
    return new ServiceModule_ProvideProductServicesFactory(module, configProvider);
  }

  /**
   * A config already at hand can be passed here directly, skipping the provider.
   */
  public static ProductServicesGenerator.GigyaServices provideProductServices(ServiceModule instance,
      BaseServiceConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductServices(config));
  }
}
