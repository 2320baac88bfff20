/*
 * Provides an OkHttp Interceptor taken straight from FakeBidComponent.FakesModule. The module
 * method takes no dependencies, so get simply calls provideStaticInterceptor on the held module.
 */
package com.evdarex.pro.bid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class FakeBidComponent_FakesModule_ProvideStaticInterceptorFactory implements Factory<Interceptor> {
  private final FakeBidComponent.FakesModule module;

  public FakeBidComponent_FakesModule_ProvideStaticInterceptorFactory(
      FakeBidComponent.FakesModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideStaticInterceptor(module);
  }

  public static FakeBidComponent_FakesModule_ProvideStaticInterceptorFactory create(
      FakeBidComponent.FakesModule module) {
    return new FakeBidComponent_FakesModule_ProvideStaticInterceptorFactory(module);
  }

  public static Interceptor provideStaticInterceptor(FakeBidComponent.FakesModule instance) {
    // The module's interceptor is checked here, and a null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStaticInterceptor());
  }
}
