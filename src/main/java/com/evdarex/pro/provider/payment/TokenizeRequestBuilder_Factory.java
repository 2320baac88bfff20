/*
 * Builds TokenizeRequestBuilder from an EvdarexServiceType, a BillingAddressProvider and a
 * PickupStoreDatasource. create stores the three providers; get resolves them left to right and
 * passes them to newInstance, which calls the constructor in the same order. Nothing is cached, so
 * each get builds a new TokenizeRequestBuilder from the values the providers return at that
 * moment.
 */
package com.evdarex.pro.provider.payment;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.checkout.presentation.payment.BillingAddressProvider;
import com.evdarex.storelocator.core.PickupStoreDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenizeRequestBuilder_Factory implements Factory<TokenizeRequestBuilder> {
  private final Provider<EvdarexServiceType> evdarexServiceTypeProvider;

  private final Provider<BillingAddressProvider> addressProvider;

  /**
   * Named pickupStoreProvider here, but newInstance and the constructor receive its value as
   * pickupStoreDatasource.
   */
  private final Provider<PickupStoreDatasource> pickupStoreProvider;

  public TokenizeRequestBuilder_Factory(Provider<EvdarexServiceType> evdarexServiceTypeProvider,
      Provider<BillingAddressProvider> addressProvider,
      Provider<PickupStoreDatasource> pickupStoreProvider) {
    this.evdarexServiceTypeProvider = evdarexServiceTypeProvider;
    this.addressProvider = addressProvider;
    this.pickupStoreProvider = pickupStoreProvider;
  }

  @Override
  public TokenizeRequestBuilder get() {
    return newInstance(evdarexServiceTypeProvider.get(), addressProvider.get(), pickupStoreProvider.get());
  }

  public static TokenizeRequestBuilder_Factory create(
      Provider<EvdarexServiceType> evdarexServiceTypeProvider,
      Provider<BillingAddressProvider> addressProvider,
      Provider<PickupStoreDatasource> pickupStoreProvider) {
    return new TokenizeRequestBuilder_Factory(evdarexServiceTypeProvider, addressProvider, pickupStoreProvider);
  }

  /**
   * Usable directly when the three objects are already in hand, with no providers involved.
   */
  public static TokenizeRequestBuilder newInstance(EvdarexServiceType evdarexServiceType,
      BillingAddressProvider addressProvider, PickupStoreDatasource pickupStoreDatasource) {
    return new TokenizeRequestBuilder(evdarexServiceType, addressProvider, pickupStoreDatasource);
  }
}
