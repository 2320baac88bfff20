/*
 * Supplies PromotionServices to the Dagger graph by asking a ServiceModule for them with a
 * service-type value taken from a Provider. get() resolves that value each time it is called and
 * hands it, with the module, to the static providePromotionServices, which create() callers and
 * direct callers can also use.
 */
package com.evdarex.pro.di;

import com.evdarex.dictionary.AemServiceType;
import com.evdarex.promotions.service.PromotionServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidePromotionServicesFactory implements Factory<PromotionServices> {
  private final ServiceModule module;

  private final Provider<AemServiceType> aemServiceTypeProvider;

  public ServiceModule_ProvidePromotionServicesFactory(ServiceModule module,
      Provider<AemServiceType> aemServiceTypeProvider) {
    this.module = module;
    this.aemServiceTypeProvider = aemServiceTypeProvider;
  }

  @Override
  public PromotionServices get() {
    return providePromotionServices(module, aemServiceTypeProvider.get());
  }

  public static ServiceModule_ProvidePromotionServicesFactory create(ServiceModule module,
      Provider<AemServiceType> aemServiceTypeProvider) {
    return new ServiceModule_ProvidePromotionServicesFactory(module, aemServiceTypeProvider);
  }

  public static PromotionServices providePromotionServices(ServiceModule instance,
      AemServiceType aemServiceType) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // consumers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionServices(aemServiceType));
  }
}
