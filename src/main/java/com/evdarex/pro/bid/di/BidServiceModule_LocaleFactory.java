/*
 * Supplies a Locale to the injection graph by resolving a ServiceConfigProvider and passing it to
 * the module's Locale method on each get call. The static Locale method does the same with an
 * already resolved config, and both paths reject a null result from the module.
 */
package com.evdarex.pro.bid.di;

import com.evdarex.pro.network.ServiceConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class BidServiceModule_LocaleFactory implements Factory<Locale> {
  private final BidServiceModule module;

  private final Provider<ServiceConfigProvider> serviceConfigProvider;

  public BidServiceModule_LocaleFactory(BidServiceModule module,
      Provider<ServiceConfigProvider> serviceConfigProvider) {
    this.module = module;
    this.serviceConfigProvider = serviceConfigProvider;
  }

  @Override
  public Locale get() {
    return Locale(module, serviceConfigProvider.get());
  }

  public static BidServiceModule_LocaleFactory create(BidServiceModule module,
      Provider<ServiceConfigProvider> serviceConfigProvider) {
    return new BidServiceModule_LocaleFactory(module, serviceConfigProvider);
  }

  public static Locale Locale(BidServiceModule instance,
      ServiceConfigProvider serviceConfigProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so injected
    // Locale values are never null.
    return Preconditions.checkNotNullFromProvides(instance.Locale(serviceConfigProvider));
  }
}
