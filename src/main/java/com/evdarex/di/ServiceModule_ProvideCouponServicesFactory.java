/*
 * Supplies coupon service objects to Dagger injection. Each get() call pulls the current
 * RevTraxServiceType from the injected provider and passes it to the module's
 * provideCouponServices method. The static create method builds the factory from a module and
 * provider. The static provideCouponServices helper does the actual module call, so it can also be
 * used without a factory instance.
 */
package com.evdarex.di;

import com.evdarex.dictionary.RevTraxServiceType;
import com.evdarex.revtrax.service.RevTraxServicesGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceModule_ProvideCouponServicesFactory
    implements Factory<RevTraxServicesGenerator.CouponServices> {
  public final ServiceModule module;

  public final Provider<RevTraxServiceType> revTraxServiceTypeProvider;

  public ServiceModule_ProvideCouponServicesFactory(
      ServiceModule module, Provider<RevTraxServiceType> revTraxServiceTypeProvider) {
    this.module = module;
    this.revTraxServiceTypeProvider = revTraxServiceTypeProvider;
  }

  @Override
  public RevTraxServicesGenerator.CouponServices get() {
    // The provider is read on every get(), so a changing service type yields a matching service
    // each time.
    return provideCouponServices(module, revTraxServiceTypeProvider.get());
  }

  public static ServiceModule_ProvideCouponServicesFactory create(
      ServiceModule module, Provider<RevTraxServiceType> revTraxServiceTypeProvider) {
    return new ServiceModule_ProvideCouponServicesFactory(module, revTraxServiceTypeProvider);
  }

  public static RevTraxServicesGenerator.CouponServices provideCouponServices(
      ServiceModule instance, RevTraxServiceType revTraxServiceType) {
    // checkNotNullFromProvides throws when the module method returns null, so null never reaches a
    // coupon-services injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCouponServices(revTraxServiceType));
  }
}
