/*
 * Builds AppCreateTempCreditCard from a TokenizeRequestBuilder, a CreditCardDTOBuilder and a
 * PaymentMethodRepository. create stores the three providers without resolving them; get resolves
 * all three and hands them to newInstance, which calls the constructor in that same parameter
 * order. Each get creates a new AppCreateTempCreditCard whose dependencies are whatever the
 * providers return at that moment.
 */
package com.evdarex.pro.provider.payment;

import com.evdarex.pro.repository.cart.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCreateTempCreditCard_Factory implements Factory<AppCreateTempCreditCard> {
  private final Provider<TokenizeRequestBuilder> tokenizeRequestBuilderProvider;

  private final Provider<CreditCardDTOBuilder> cardDTOBuilderProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public AppCreateTempCreditCard_Factory(
      Provider<TokenizeRequestBuilder> tokenizeRequestBuilderProvider,
      Provider<CreditCardDTOBuilder> cardDTOBuilderProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.tokenizeRequestBuilderProvider = tokenizeRequestBuilderProvider;
    this.cardDTOBuilderProvider = cardDTOBuilderProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public AppCreateTempCreditCard get() {
    // Providers are resolved left to right, so if the tokenize request builder's provider throws,
    // the other two are never asked.
    return newInstance(tokenizeRequestBuilderProvider.get(), cardDTOBuilderProvider.get(), paymentMethodRepositoryProvider.get());
  }

  public static AppCreateTempCreditCard_Factory create(
      Provider<TokenizeRequestBuilder> tokenizeRequestBuilderProvider,
      Provider<CreditCardDTOBuilder> cardDTOBuilderProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new AppCreateTempCreditCard_Factory(tokenizeRequestBuilderProvider, cardDTOBuilderProvider, paymentMethodRepositoryProvider);
  }

  /**
   * Also callable directly with ready objects, bypassing providers entirely.
   */
  public static AppCreateTempCreditCard newInstance(
      TokenizeRequestBuilder tokenizeRequestBuilder, CreditCardDTOBuilder cardDTOBuilder,
      PaymentMethodRepository paymentMethodRepository) {
    return new AppCreateTempCreditCard(tokenizeRequestBuilder, cardDTOBuilder, paymentMethodRepository);
  }
}
