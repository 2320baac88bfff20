/*
 * Supplies RevTraxServicesGenerator.CouponServices keyed by a RevTraxServiceType rather than a
 * BaseServiceConfig. Each get() resolves the service type from revTraxServiceTypeProvider, then
 * the static provideCouponServices passes it to ServiceModule.provideCouponServices and
 * null-checks the result. The factory keeps only the module and provider, so every call repeats
 * the resolution.
 */
package com.evdarex.pro.di;

import com.evdarex.dictionary.RevTraxServiceType;
import com.evdarex.revtrax.service.RevTraxServicesGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideCouponServicesFactory implements Factory<RevTraxServicesGenerator.CouponServices> {
  private final ServiceModule module;

  /**
   * Resolved on each get() call; nothing is read at construction.
   */
  private final Provider<RevTraxServiceType> revTraxServiceTypeProvider;

  public ServiceModule_ProvideCouponServicesFactory(ServiceModule module,
      Provider<RevTraxServiceType> revTraxServiceTypeProvider) {
    this.module = module;
    this.revTraxServiceTypeProvider = revTraxServiceTypeProvider;
  }

  @Override
  public RevTraxServicesGenerator.CouponServices get() {
    return provideCouponServices(module, revTraxServiceTypeProvider.get());
  }

  public static ServiceModule_ProvideCouponServicesFactory create(ServiceModule module,
      Provider<RevTraxServiceType> revTraxServiceTypeProvider) {
    return new ServiceModule_ProvideCouponServicesFactory(module, revTraxServiceTypeProvider);
  }

  /**
   * A null from the module becomes a NullPointerException.
   */
  public static RevTraxServicesGenerator.CouponServices provideCouponServices(ServiceModule instance,
      RevTraxServiceType serviceType) {
    return Preconditions.checkNotNullFromProvides(instance.provideCouponServices(serviceType));
  }
}
