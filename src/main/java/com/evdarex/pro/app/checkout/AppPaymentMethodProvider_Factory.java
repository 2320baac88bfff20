/*
 * Builds AppPaymentMethodProvider objects, which have the most dependencies of the factories here:
 * seven. They cover user data, checkout model updates, saved payment methods, the Adyen flag and
 * service repository, Adyen payment setup and temporary-card deletion. All of them stay behind
 * Providers until get() is invoked, when they are resolved in a fixed order and forwarded to
 * newInstance. Every call constructs a separate AppPaymentMethodProvider, and whether
 * collaborators are shared between calls depends only on what the Providers return.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates;
import com.evdarex.pro.checkout.domain.payment.ProvidePaymentForAdyen;
import com.evdarex.pro.checkout.presentation.payment.AdyenFeatureFlag;
import com.evdarex.pro.data.network.AdyenServiceRepository;
import com.evdarex.pro.repository.cart.PaymentMethodRepository;
import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPaymentMethodProvider_Factory implements Factory<AppPaymentMethodProvider> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The category analytics cleanup and payment-methods factories also take CheckoutModelUpdates.
   * Each factory resolves its own value from its own Provider.
   */
  private final Provider<CheckoutModelUpdates> checkoutModelUpdatesProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<AdyenFeatureFlag> adyenFeatureFlagProvider;

  private final Provider<AdyenServiceRepository> adyenServiceRepositoryProvider;

  private final Provider<ProvidePaymentForAdyen> providePaymentForAdyenProvider;

  /**
   * DeleteTemporaryCards comes last here but second in AppDeleteCreditCard, so argument lists for
   * the two types do not line up position by position.
   */
  private final Provider<DeleteTemporaryCards> deleteTemporaryCardsProvider;

  public AppPaymentMethodProvider_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutModelUpdates> checkoutModelUpdatesProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<AdyenFeatureFlag> adyenFeatureFlagProvider,
      Provider<AdyenServiceRepository> adyenServiceRepositoryProvider,
      Provider<ProvidePaymentForAdyen> providePaymentForAdyenProvider,
      Provider<DeleteTemporaryCards> deleteTemporaryCardsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkoutModelUpdatesProvider = checkoutModelUpdatesProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.adyenFeatureFlagProvider = adyenFeatureFlagProvider;
    this.adyenServiceRepositoryProvider = adyenServiceRepositoryProvider;
    this.providePaymentForAdyenProvider = providePaymentForAdyenProvider;
    this.deleteTemporaryCardsProvider = deleteTemporaryCardsProvider;
  }

  @Override
  public AppPaymentMethodProvider get() {
    // Resolution runs from userRepository to deleteTemporaryCards, matching the constructor. If
    // any Provider throws, the remaining ones are never called and no object is returned.
    return newInstance(userRepositoryProvider.get(), checkoutModelUpdatesProvider.get(), paymentMethodRepositoryProvider.get(), adyenFeatureFlagProvider.get(), adyenServiceRepositoryProvider.get(), providePaymentForAdyenProvider.get(), deleteTemporaryCardsProvider.get());
  }

  public static AppPaymentMethodProvider_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutModelUpdates> checkoutModelUpdatesProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<AdyenFeatureFlag> adyenFeatureFlagProvider,
      Provider<AdyenServiceRepository> adyenServiceRepositoryProvider,
      Provider<ProvidePaymentForAdyen> providePaymentForAdyenProvider,
      Provider<DeleteTemporaryCards> deleteTemporaryCardsProvider) {
    return new AppPaymentMethodProvider_Factory(userRepositoryProvider, checkoutModelUpdatesProvider, paymentMethodRepositoryProvider, adyenFeatureFlagProvider, adyenServiceRepositoryProvider, providePaymentForAdyenProvider, deleteTemporaryCardsProvider);
  }

  /**
   * Lets callers that already own all seven dependencies construct the object without Providers.
   * get() relies on it, so its parameter list must track the AppPaymentMethodProvider constructor.
   */
  public static AppPaymentMethodProvider newInstance(UserRepository userRepository,
      CheckoutModelUpdates checkoutModelUpdates,
      PaymentMethodRepository paymentMethodRepository, AdyenFeatureFlag adyenFeatureFlag,
      AdyenServiceRepository adyenServiceRepository,
      ProvidePaymentForAdyen providePaymentForAdyen, DeleteTemporaryCards deleteTemporaryCards) {
    return new AppPaymentMethodProvider(userRepository, checkoutModelUpdates, paymentMethodRepository, adyenFeatureFlag, adyenServiceRepository, providePaymentForAdyen, deleteTemporaryCards);
  }
}
