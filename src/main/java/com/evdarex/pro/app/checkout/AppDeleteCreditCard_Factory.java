/*
 * Assembles AppDeleteCreditCard objects from six collaborators: stored payment methods,
 * temporary-card removal, an Adyen feature flag, the Adyen service repository, a message flow
 * provider and Adyen payment setup. The factory holds one Provider per collaborator and resolves
 * none of them until get(). Each get() pulls all six values and passes them through newInstance,
 * which constructs a new AppDeleteCreditCard on every call.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.base.compose.Message;
import com.evdarex.pro.checkout.domain.payment.ProvidePaymentForAdyen;
import com.evdarex.pro.checkout.presentation.payment.AdyenFeatureFlag;
import com.evdarex.pro.data.network.AdyenServiceRepository;
import com.evdarex.pro.repository.cart.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDeleteCreditCard_Factory implements Factory<AppDeleteCreditCard> {
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  /**
   * The AppPaymentMethodProvider factory also injects a DeleteTemporaryCards dependency. Each
   * factory resolves its own value from its own Provider.
   */
  private final Provider<DeleteTemporaryCards> deleteTemporaryCardsProvider;

  private final Provider<AdyenFeatureFlag> adyenFeatureFlagProvider;

  private final Provider<AdyenServiceRepository> adyenServiceRepositoryProvider;

  /**
   * Despite its name, this holds a Provider of Message.FlowProvider. get() unwraps one level, so
   * the built object receives the Message.FlowProvider itself, not a javax Provider.
   */
  private final Provider<Message.FlowProvider> messageProvider;

  private final Provider<ProvidePaymentForAdyen> providePaymentForAdyenProvider;

  public AppDeleteCreditCard_Factory(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<DeleteTemporaryCards> deleteTemporaryCardsProvider,
      Provider<AdyenFeatureFlag> adyenFeatureFlagProvider,
      Provider<AdyenServiceRepository> adyenServiceRepositoryProvider,
      Provider<Message.FlowProvider> messageProvider,
      Provider<ProvidePaymentForAdyen> providePaymentForAdyenProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.deleteTemporaryCardsProvider = deleteTemporaryCardsProvider;
    this.adyenFeatureFlagProvider = adyenFeatureFlagProvider;
    this.adyenServiceRepositoryProvider = adyenServiceRepositoryProvider;
    this.messageProvider = messageProvider;
    this.providePaymentForAdyenProvider = providePaymentForAdyenProvider;
  }

  @Override
  public AppDeleteCreditCard get() {
    // Arguments are evaluated left to right in constructor order. A Provider that throws stops
    // construction, and the Providers after it are not called.
    return newInstance(paymentMethodRepositoryProvider.get(), deleteTemporaryCardsProvider.get(), adyenFeatureFlagProvider.get(), adyenServiceRepositoryProvider.get(), messageProvider.get(), providePaymentForAdyenProvider.get());
  }

  public static AppDeleteCreditCard_Factory create(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<DeleteTemporaryCards> deleteTemporaryCardsProvider,
      Provider<AdyenFeatureFlag> adyenFeatureFlagProvider,
      Provider<AdyenServiceRepository> adyenServiceRepositoryProvider,
      Provider<Message.FlowProvider> messageProvider,
      Provider<ProvidePaymentForAdyen> providePaymentForAdyenProvider) {
    return new AppDeleteCreditCard_Factory(paymentMethodRepositoryProvider, deleteTemporaryCardsProvider, adyenFeatureFlagProvider, adyenServiceRepositoryProvider, messageProvider, providePaymentForAdyenProvider);
  }

  /**
   * Static path for building an AppDeleteCreditCard from ready dependencies. get() funnels through
   * it so the constructor call lives in one place.
   */
  public static AppDeleteCreditCard newInstance(PaymentMethodRepository paymentMethodRepository,
      DeleteTemporaryCards deleteTemporaryCards, AdyenFeatureFlag adyenFeatureFlag,
      AdyenServiceRepository adyenServiceRepository, Message.FlowProvider messageProvider,
      ProvidePaymentForAdyen providePaymentForAdyen) {
    return new AppDeleteCreditCard(paymentMethodRepository, deleteTemporaryCards, adyenFeatureFlag, adyenServiceRepository, messageProvider, providePaymentForAdyen);
  }
}
