/*
 * Builds AppUseNewCard from ten collaborators: the TokenizeRequestBuilder, CreditCardDTOBuilder
 * and AdyenCreditCardDTOBuilder, the payment method repository, the CreateTempCreditCard and
 * SetUserDefaultPayment actions, the AdyenFeatureFlag, the AdyenServiceRepository, the user
 * repository and checkout analytics. create stores one provider per collaborator; get resolves
 * every one of them on each call and passes them to newInstance, which forwards them unchanged and
 * in the same order to the constructor. No instance is cached, so each get builds a new
 * AppUseNewCard.
 */
package com.evdarex.pro.provider.payment;

import com.evdarex.pro.app.checkout.SetUserDefaultPayment;
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase;
import com.evdarex.pro.checkout.domain.payment.CreateTempCreditCard;
import com.evdarex.pro.checkout.presentation.payment.AdyenFeatureFlag;
import com.evdarex.pro.data.network.AdyenServiceRepository;
import com.evdarex.pro.repository.cart.PaymentMethodRepository;
import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Both card DTO builders are always supplied, because get resolves every provider without looking
 * at the feature flag.
 */
public final class AppUseNewCard_Factory implements Factory<AppUseNewCard> {
  private final Provider<TokenizeRequestBuilder> tokenizeRequestBuilderProvider;

  private final Provider<CreditCardDTOBuilder> cardDTOBuilderProvider;

  private final Provider<AdyenCreditCardDTOBuilder> adyenCardDTOBuilderProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<CreateTempCreditCard> createTempCardProvider;

  private final Provider<SetUserDefaultPayment> setDefaultPaymentProvider;

  /**
   * The flag is passed on as an object and never read here, so its value matters only where
   * AppUseNewCard consults it, not when this factory runs.
   */
  private final Provider<AdyenFeatureFlag> adyenFeatureFlagProvider;

  private final Provider<AdyenServiceRepository> adyenServiceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckoutAnalyticsUsecase> analyticsProvider;

  public AppUseNewCard_Factory(Provider<TokenizeRequestBuilder> tokenizeRequestBuilderProvider,
      Provider<CreditCardDTOBuilder> cardDTOBuilderProvider,
      Provider<AdyenCreditCardDTOBuilder> adyenCardDTOBuilderProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CreateTempCreditCard> createTempCardProvider,
      Provider<SetUserDefaultPayment> setDefaultPaymentProvider,
      Provider<AdyenFeatureFlag> adyenFeatureFlagProvider,
      Provider<AdyenServiceRepository> adyenServiceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutAnalyticsUsecase> analyticsProvider) {
    this.tokenizeRequestBuilderProvider = tokenizeRequestBuilderProvider;
    this.cardDTOBuilderProvider = cardDTOBuilderProvider;
    this.adyenCardDTOBuilderProvider = adyenCardDTOBuilderProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.createTempCardProvider = createTempCardProvider;
    this.setDefaultPaymentProvider = setDefaultPaymentProvider;
    this.adyenFeatureFlagProvider = adyenFeatureFlagProvider;
    this.adyenServiceRepositoryProvider = adyenServiceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppUseNewCard get() {
    // Resolves all ten providers left to right on every call; a provider that throws aborts
    // construction before the later ones are asked.
    return newInstance(tokenizeRequestBuilderProvider.get(), cardDTOBuilderProvider.get(), adyenCardDTOBuilderProvider.get(), paymentMethodRepositoryProvider.get(), createTempCardProvider.get(), setDefaultPaymentProvider.get(), adyenFeatureFlagProvider.get(), adyenServiceRepositoryProvider.get(), userRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is first called, so the graph can
   * build this factory before any collaborator is created.
   */
  public static AppUseNewCard_Factory create(
      Provider<TokenizeRequestBuilder> tokenizeRequestBuilderProvider,
      Provider<CreditCardDTOBuilder> cardDTOBuilderProvider,
      Provider<AdyenCreditCardDTOBuilder> adyenCardDTOBuilderProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CreateTempCreditCard> createTempCardProvider,
      Provider<SetUserDefaultPayment> setDefaultPaymentProvider,
      Provider<AdyenFeatureFlag> adyenFeatureFlagProvider,
      Provider<AdyenServiceRepository> adyenServiceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutAnalyticsUsecase> analyticsProvider) {
    return new AppUseNewCard_Factory(tokenizeRequestBuilderProvider, cardDTOBuilderProvider, adyenCardDTOBuilderProvider, paymentMethodRepositoryProvider, createTempCardProvider, setDefaultPaymentProvider, adyenFeatureFlagProvider, adyenServiceRepositoryProvider, userRepositoryProvider, analyticsProvider);
  }

  /**
   * Lets code holding ready objects build AppUseNewCard without providers; its parameter order
   * matches the AppUseNewCard constructor call below exactly.
   */
  public static AppUseNewCard newInstance(TokenizeRequestBuilder tokenizeRequestBuilder,
      CreditCardDTOBuilder cardDTOBuilder, AdyenCreditCardDTOBuilder adyenCardDTOBuilder,
      PaymentMethodRepository paymentMethodRepository, CreateTempCreditCard createTempCard,
      SetUserDefaultPayment setDefaultPayment, AdyenFeatureFlag adyenFeatureFlag,
      AdyenServiceRepository adyenServiceRepository, UserRepository userRepository,
      CheckoutAnalyticsUsecase analytics) {
    return new AppUseNewCard(tokenizeRequestBuilder, cardDTOBuilder, adyenCardDTOBuilder, paymentMethodRepository, createTempCard, setDefaultPayment, adyenFeatureFlag, adyenServiceRepository, userRepository, analytics);
  }
}
