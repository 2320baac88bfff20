/*
 * Supplies UserServicesGenerator.GigyaServices to the Dagger graph by passing a BaseServiceConfig,
 * read from its Provider on every get(), to the module's provideUserServices. The static helper
 * does the call, so it can be used without a factory instance.
 */
package com.evdarex.pro.di;

import com.evdarex.account.UserServicesGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideUserServicesFactory implements Factory<UserServicesGenerator.GigyaServices> {
  private final ServiceModule module;

  private final Provider<BaseServiceConfig> configProvider;

  public ServiceModule_ProvideUserServicesFactory(ServiceModule module,
      Provider<BaseServiceConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public UserServicesGenerator.GigyaServices get() {
    return provideUserServices(module, configProvider.get());
  }

  public static ServiceModule_ProvideUserServicesFactory create(ServiceModule module,
      Provider<BaseServiceConfig> configProvider) {
    return new ServiceModule_ProvideUserServicesFactory(module, configProvider);
  }

  public static UserServicesGenerator.GigyaServices provideUserServices(ServiceModule instance, BaseServiceConfig config) {
    // A null from the module becomes a NullPointerException here rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideUserServices(config));
  }
}
