/*
 * Dagger MembersInjector that sets the gigyaServices and paymentServices fields of an existing
 * PaymentMethodRepositoryImpl, pulling each value from its Provider when injectMembers runs.
 */
package com.evdarex.pro.repository.cart;

import com.evdarex.cart.service.CartServicesGenerator;
import com.evdarex.payment.payeezy.service.PayeezyServicesGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodRepositoryImpl_MembersInjector implements MembersInjector<PaymentMethodRepositoryImpl> {
  private final Provider<CartServicesGenerator.GigyaServices> gigyaServicesProvider;

  private final Provider<PayeezyServicesGenerator.PaymentServices> paymentServicesProvider;

  public PaymentMethodRepositoryImpl_MembersInjector(
      Provider<CartServicesGenerator.GigyaServices> gigyaServicesProvider,
      Provider<PayeezyServicesGenerator.PaymentServices> paymentServicesProvider) {
    this.gigyaServicesProvider = gigyaServicesProvider;
    this.paymentServicesProvider = paymentServicesProvider;
  }

  public static MembersInjector<PaymentMethodRepositoryImpl> create(
      Provider<CartServicesGenerator.GigyaServices> gigyaServicesProvider,
      Provider<PayeezyServicesGenerator.PaymentServices> paymentServicesProvider) {
    return new PaymentMethodRepositoryImpl_MembersInjector(gigyaServicesProvider, paymentServicesProvider);
  }

  /**
   * Calls get() on both providers on every call, then assigns through the static inject methods,
   * which can also be used on their own to set one field.
   */
  @Override
  public void injectMembers(PaymentMethodRepositoryImpl instance) {
    injectGigyaServices(instance, gigyaServicesProvider.get());
    injectPaymentServices(instance, paymentServicesProvider.get());
  }

  /**
   * Assigns directly, so the field must be visible to this same-package class, and nothing is
   * checked, so a null value is stored as is.
   */
  public static void injectGigyaServices(PaymentMethodRepositoryImpl instance,
      CartServicesGenerator.GigyaServices gigyaServices) {
    instance.gigyaServices = gigyaServices;
  }

  public static void injectPaymentServices(PaymentMethodRepositoryImpl instance,
      PayeezyServicesGenerator.PaymentServices paymentServices) {
    instance.paymentServices = paymentServices;
  }
}
