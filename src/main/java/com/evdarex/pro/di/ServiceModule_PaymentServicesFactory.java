/*
 * Supplies PayeezyServicesGenerator.PaymentServices built from an EvdarexServiceType value. get()
 * resolves the service type from serviceTypeProvider, then the static paymentServices passes it to
 * ServiceModule.paymentServices and null-checks the result. Because the type is resolved on every
 * call, each result is built from whatever type the provider supplies at that moment.
 */
package com.evdarex.pro.di;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.payment.payeezy.service.PayeezyServicesGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_PaymentServicesFactory implements Factory<PayeezyServicesGenerator.PaymentServices> {
  private final ServiceModule module;

  private final Provider<EvdarexServiceType> serviceTypeProvider;

  public ServiceModule_PaymentServicesFactory(ServiceModule module,
      Provider<EvdarexServiceType> serviceTypeProvider) {
    this.module = module;
    this.serviceTypeProvider = serviceTypeProvider;
  }

  @Override
  public PayeezyServicesGenerator.PaymentServices get() {
    return paymentServices(module, serviceTypeProvider.get());
  }

  public static ServiceModule_PaymentServicesFactory create(ServiceModule module,
      Provider<EvdarexServiceType> serviceTypeProvider) {
    return new ServiceModule_PaymentServicesFactory(module, serviceTypeProvider);
  }

  /**
   * A null from the module method surfaces as NullPointerException.
   */
  public static PayeezyServicesGenerator.PaymentServices paymentServices(ServiceModule instance,
      EvdarexServiceType type) {
    return Preconditions.checkNotNullFromProvides(instance.paymentServices(type));
  }
}
