/*
 * Supplies PromotionServices to Dagger injection, mirroring the coupon factory but keyed by
 * AemServiceType. get() reads the type from its provider and hands it, with the stored module, to
 * the static helper. The helper calls the module's providePromotionServices method and rejects a
 * null result.
 */
package com.evdarex.di;

import com.evdarex.dictionary.AemServiceType;
import com.evdarex.promotions.service.PromotionServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceModule_ProvidePromotionServicesFactory
    implements Factory<PromotionServices> {
  public final ServiceModule module;

  public final Provider<AemServiceType> aemServiceTypeProvider;

  public ServiceModule_ProvidePromotionServicesFactory(
      ServiceModule module, Provider<AemServiceType> aemServiceTypeProvider) {
    this.module = module;
    this.aemServiceTypeProvider = aemServiceTypeProvider;
  }

  @Override
  public PromotionServices get() {
    // The type is fetched anew on each call rather than captured at construction.
    return providePromotionServices(module, aemServiceTypeProvider.get());
  }

  public static ServiceModule_ProvidePromotionServicesFactory create(
      ServiceModule module, Provider<AemServiceType> aemServiceTypeProvider) {
    return new ServiceModule_ProvidePromotionServicesFactory(module, aemServiceTypeProvider);
  }

  public static PromotionServices providePromotionServices(
      ServiceModule instance, AemServiceType aemServiceType) {
    // A null from the module method becomes an exception here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionServices(aemServiceType));
  }
}
