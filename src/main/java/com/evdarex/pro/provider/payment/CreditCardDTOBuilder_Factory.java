/*
 * Builds CreditCardDTOBuilder by resolving a BillingAddressProvider in get and passing it to
 * newInstance, which calls the builder's constructor. create stores the provider unresolved, and
 * since nothing is cached every get yields a new builder.
 */
package com.evdarex.pro.provider.payment;

import com.evdarex.pro.checkout.presentation.payment.BillingAddressProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardDTOBuilder_Factory implements Factory<CreditCardDTOBuilder> {
  private final Provider<BillingAddressProvider> addressProvider;

  public CreditCardDTOBuilder_Factory(Provider<BillingAddressProvider> addressProvider) {
    this.addressProvider = addressProvider;
  }

  @Override
  public CreditCardDTOBuilder get() {
    return newInstance(addressProvider.get());
  }

  public static CreditCardDTOBuilder_Factory create(
      Provider<BillingAddressProvider> addressProvider) {
    return new CreditCardDTOBuilder_Factory(addressProvider);
  }

  public static CreditCardDTOBuilder newInstance(BillingAddressProvider addressProvider) {
    return new CreditCardDTOBuilder(addressProvider);
  }
}
