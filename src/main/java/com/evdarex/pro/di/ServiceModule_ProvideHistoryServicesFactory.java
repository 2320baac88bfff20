/*
 * Supplies PurchaseHistoryServicesGenerator.GigyaServices, which ServiceModule builds from a
 * BaseServiceConfig. Each get() resolves the config through configProvider, then the static
 * provideHistoryServices forwards the module and config to the module method and rejects a null
 * result. No instance is cached here, so the module method runs on every get() call.
 */
package com.evdarex.pro.di;

import com.evdarex.purchasehistory.service.PurchaseHistoryServicesGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideHistoryServicesFactory implements Factory<PurchaseHistoryServicesGenerator.GigyaServices> {
  private final ServiceModule module;

  private final Provider<BaseServiceConfig> configProvider;

  public ServiceModule_ProvideHistoryServicesFactory(ServiceModule module,
      Provider<BaseServiceConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public PurchaseHistoryServicesGenerator.GigyaServices get() {
    return provideHistoryServices(module, configProvider.get());
  }

  public static ServiceModule_ProvideHistoryServicesFactory create(ServiceModule module,
      Provider<BaseServiceConfig> configProvider) {
    return new ServiceModule_ProvideHistoryServicesFactory(module, configProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static PurchaseHistoryServicesGenerator.GigyaServices provideHistoryServices(ServiceModule instance,
      BaseServiceConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryServices(config));
  }
}
