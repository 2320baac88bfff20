/*
 * Provides CartServicesGenerator.GigyaServices, which ServiceModule builds from a
 * BaseServiceConfig. get() resolves the config from configProvider and passes it to the static
 * provideCartServices, which delegates to the module and refuses a null result. Nothing is cached,
 * so the module method runs once per get() call.
 */
package com.evdarex.pro.di;

import com.evdarex.cart.service.CartServicesGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideCartServicesFactory implements Factory<CartServicesGenerator.GigyaServices> {
  private final ServiceModule module;

  private final Provider<BaseServiceConfig> configProvider;

  public ServiceModule_ProvideCartServicesFactory(ServiceModule module,
      Provider<BaseServiceConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public CartServicesGenerator.GigyaServices get() {
    return provideCartServices(module, configProvider.get());
  }

  public static ServiceModule_ProvideCartServicesFactory create(ServiceModule module,
      Provider<BaseServiceConfig> configProvider) {
    return new ServiceModule_ProvideCartServicesFactory(module, configProvider);
  }

  /**
   * Static form for callers that already hold a config; throws NullPointerException on a null
   * module result.
   */
  public static CartServicesGenerator.GigyaServices provideCartServices(ServiceModule instance,
      BaseServiceConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartServices(config));
  }
}
