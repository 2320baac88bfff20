/*
 * Builds Retrofit for the Dagger graph: each get() pulls a BaseServiceConfig from its Provider and
 * passes it with the module to the static provideRetrofit.
 */
package com.evdarex.pro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ServiceModule module;

  private final Provider<BaseServiceConfig> configProvider;

  public ServiceModule_ProvideRetrofitFactory(ServiceModule module,
      Provider<BaseServiceConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here; every call fetches the config again and calls the module again.
    return provideRetrofit(module, configProvider.get());
  }

  public static ServiceModule_ProvideRetrofitFactory create(ServiceModule module,
      Provider<BaseServiceConfig> configProvider) {
    return new ServiceModule_ProvideRetrofitFactory(module, configProvider);
  }

  public static Retrofit provideRetrofit(ServiceModule instance, BaseServiceConfig config) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(config));
  }
}
