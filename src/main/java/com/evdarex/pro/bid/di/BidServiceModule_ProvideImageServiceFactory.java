/*
 * Builds an ImageService for the injection graph from a service configuration and the set of
 * OkHttp interceptors. get resolves both providers on every call and delegates to the static
 * provideImageService, which calls the module and rejects a null result. create only wraps the
 * module and providers, without resolving anything.
 */
package com.evdarex.pro.bid.di;

import com.evdarex.pro.bid.network.images.ImageService;
import com.evdarex.pro.network.ServiceConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class BidServiceModule_ProvideImageServiceFactory implements Factory<ImageService> {
  private final BidServiceModule module;

  private final Provider<ServiceConfigProvider> serviceConfigProvider;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  public BidServiceModule_ProvideImageServiceFactory(BidServiceModule module,
      Provider<ServiceConfigProvider> serviceConfigProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.serviceConfigProvider = serviceConfigProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public ImageService get() {
    // Nothing is cached in this factory, so each call asks the module again with freshly resolved
    // config and interceptor set.
    return provideImageService(module, serviceConfigProvider.get(), interceptorsProvider.get());
  }

  public static BidServiceModule_ProvideImageServiceFactory create(BidServiceModule module,
      Provider<ServiceConfigProvider> serviceConfigProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    return new BidServiceModule_ProvideImageServiceFactory(module, serviceConfigProvider, interceptorsProvider);
  }

  public static ImageService provideImageService(BidServiceModule instance,
      ServiceConfigProvider serviceConfigProvider, Set<Interceptor> interceptors) {
    // A null from the module becomes a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideImageService(serviceConfigProvider, interceptors));
  }
}
