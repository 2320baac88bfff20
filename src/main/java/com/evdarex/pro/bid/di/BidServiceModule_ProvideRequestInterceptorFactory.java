/*
 * Produces an OkHttp Interceptor by handing the resolved ProfileProvider to the module's
 * provideRequestInterceptor. get resolves the profile provider on every call. The static method,
 * also usable without a factory instance, fails with NullPointerException if the module yields
 * null.
 */
package com.evdarex.pro.bid.di;

import com.evdarex.pro.bid.core.ProfileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class BidServiceModule_ProvideRequestInterceptorFactory implements Factory<Interceptor> {
  private final BidServiceModule module;

  private final Provider<ProfileProvider> profileProvider;

  public BidServiceModule_ProvideRequestInterceptorFactory(BidServiceModule module,
      Provider<ProfileProvider> profileProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
  }

  @Override
  public Interceptor get() {
    // Nothing is cached here, so each get asks the module for an interceptor built from the
    // provider's current result.
    return provideRequestInterceptor(module, profileProvider.get());
  }

  public static BidServiceModule_ProvideRequestInterceptorFactory create(BidServiceModule module,
      Provider<ProfileProvider> profileProvider) {
    return new BidServiceModule_ProvideRequestInterceptorFactory(module, profileProvider);
  }

  public static Interceptor provideRequestInterceptor(BidServiceModule instance,
      ProfileProvider profile) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestInterceptor(profile));
  }
}
