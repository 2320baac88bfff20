/*
 * Provides UserServicesGenerator.GigyaServices through ServiceModule.provideNoAuthUserServices,
 * using a BaseServiceConfig resolved from configProvider. get() resolves the config first and then
 * calls the static helper, which delegates to the module and turns a null result into a
 * NullPointerException. The factory stores only the module and the config provider.
 */
package com.evdarex.pro.di;

import com.evdarex.account.UserServicesGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideNoAuthUserServicesFactory implements Factory<UserServicesGenerator.GigyaServices> {
  private final ServiceModule module;

  private final Provider<BaseServiceConfig> configProvider;

  public ServiceModule_ProvideNoAuthUserServicesFactory(ServiceModule module,
      Provider<BaseServiceConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public UserServicesGenerator.GigyaServices get() {
    return provideNoAuthUserServices(module, configProvider.get());
  }

  public static ServiceModule_ProvideNoAuthUserServicesFactory create(ServiceModule module,
      Provider<BaseServiceConfig> configProvider) {
    return new ServiceModule_ProvideNoAuthUserServicesFactory(module, configProvider);
  }

  /**
   * Static route shared by get() and by callers that hold a config.
   */
  public static UserServicesGenerator.GigyaServices provideNoAuthUserServices(ServiceModule instance,
      BaseServiceConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoAuthUserServices(config));
  }
}
