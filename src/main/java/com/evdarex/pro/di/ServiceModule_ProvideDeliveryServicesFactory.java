/*
 * Produces DeliveryServicesGenerator.GigyaServices from a BaseServiceConfig through ServiceModule.
 * get() fetches the config from configProvider and passes it to provideDeliveryServices, which
 * calls the module method and throws NullPointerException if it returns null. The config must
 * resolve before the module method can run, so a failing config provider stops the call first.
 */
package com.evdarex.pro.di;

import com.evdarex.delivery.service.DeliveryServicesGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideDeliveryServicesFactory implements Factory<DeliveryServicesGenerator.GigyaServices> {
  private final ServiceModule module;

  private final Provider<BaseServiceConfig> configProvider;

  public ServiceModule_ProvideDeliveryServicesFactory(ServiceModule module,
      Provider<BaseServiceConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public DeliveryServicesGenerator.GigyaServices get() {
    return provideDeliveryServices(module, configProvider.get());
  }

  public static ServiceModule_ProvideDeliveryServicesFactory create(ServiceModule module,
      Provider<BaseServiceConfig> configProvider) {
    return new ServiceModule_ProvideDeliveryServicesFactory(module, configProvider);
  }

  /**
   * Also usable directly when a config instance is at hand.
   */
  public static DeliveryServicesGenerator.GigyaServices provideDeliveryServices(ServiceModule instance,
      BaseServiceConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryServices(config));
  }
}
