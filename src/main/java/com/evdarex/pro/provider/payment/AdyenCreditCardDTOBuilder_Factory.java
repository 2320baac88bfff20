/*
 * Builds AdyenCreditCardDTOBuilder by resolving a BillingAddressProvider on each get and passing
 * it to the builder's constructor through newInstance. Nothing is cached, so every get returns a
 * new builder, and create only stores the provider without resolving it.
 */
package com.evdarex.pro.provider.payment;

import com.evdarex.pro.checkout.presentation.payment.BillingAddressProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdyenCreditCardDTOBuilder_Factory implements Factory<AdyenCreditCardDTOBuilder> {
  private final Provider<BillingAddressProvider> addressProvider;

  public AdyenCreditCardDTOBuilder_Factory(Provider<BillingAddressProvider> addressProvider) {
    this.addressProvider = addressProvider;
  }

  @Override
  public AdyenCreditCardDTOBuilder get() {
    return newInstance(addressProvider.get());
  }

  public static AdyenCreditCardDTOBuilder_Factory create(
      Provider<BillingAddressProvider> addressProvider) {
    return new AdyenCreditCardDTOBuilder_Factory(addressProvider);
  }

  public static AdyenCreditCardDTOBuilder newInstance(BillingAddressProvider addressProvider) {
    return new AdyenCreditCardDTOBuilder(addressProvider);
  }
}
