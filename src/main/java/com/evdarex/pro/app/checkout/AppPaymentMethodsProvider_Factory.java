/*
 * Creates AppPaymentMethodsProvider objects from five collaborators: the payment method
 * repository, checkout model updates, the Adyen flag, the Adyen service repository and a message
 * flow provider. Unlike AppPaymentMethodProvider, it takes no UserRepository,
 * ProvidePaymentForAdyen or DeleteTemporaryCards. The factory stores Providers only, and get()
 * resolves all five each time before newInstance constructs a new object from them.
 */
package com.evdarex.pro.app.checkout;

import com.evdarex.base.compose.Message;
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates;
import com.evdarex.pro.checkout.presentation.payment.AdyenFeatureFlag;
import com.evdarex.pro.data.network.AdyenServiceRepository;
import com.evdarex.pro.repository.cart.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPaymentMethodsProvider_Factory implements Factory<AppPaymentMethodsProvider> {
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<CheckoutModelUpdates> checkoutModelUpdatesProvider;

  private final Provider<AdyenFeatureFlag> adyenFeatureFlagProvider;

  private final Provider<AdyenServiceRepository> adyenServiceRepositoryProvider;

  /**
   * Holds a Provider of Message.FlowProvider. The one get() call on it yields the FlowProvider
   * that is passed to the constructor.
   */
  private final Provider<Message.FlowProvider> messageProvider;

  public AppPaymentMethodsProvider_Factory(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CheckoutModelUpdates> checkoutModelUpdatesProvider,
      Provider<AdyenFeatureFlag> adyenFeatureFlagProvider,
      Provider<AdyenServiceRepository> adyenServiceRepositoryProvider,
      Provider<Message.FlowProvider> messageProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.checkoutModelUpdatesProvider = checkoutModelUpdatesProvider;
    this.adyenFeatureFlagProvider = adyenFeatureFlagProvider;
    this.adyenServiceRepositoryProvider = adyenServiceRepositoryProvider;
    this.messageProvider = messageProvider;
  }

  @Override
  public AppPaymentMethodsProvider get() {
    // Resolved in constructor-parameter order, starting with the payment method repository. An
    // exception from any Provider aborts the call before construction.
    return newInstance(paymentMethodRepositoryProvider.get(), checkoutModelUpdatesProvider.get(), adyenFeatureFlagProvider.get(), adyenServiceRepositoryProvider.get(), messageProvider.get());
  }

  public static AppPaymentMethodsProvider_Factory create(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CheckoutModelUpdates> checkoutModelUpdatesProvider,
      Provider<AdyenFeatureFlag> adyenFeatureFlagProvider,
      Provider<AdyenServiceRepository> adyenServiceRepositoryProvider,
      Provider<Message.FlowProvider> messageProvider) {
    return new AppPaymentMethodsProvider_Factory(paymentMethodRepositoryProvider, checkoutModelUpdatesProvider, adyenFeatureFlagProvider, adyenServiceRepositoryProvider, messageProvider);
  }

  /**
   * Builds the object straight from supplied dependencies. It is the only place in this factory
   * that calls the AppPaymentMethodsProvider constructor.
   */
  public static AppPaymentMethodsProvider newInstance(
      PaymentMethodRepository paymentMethodRepository, CheckoutModelUpdates checkoutModelUpdates,
      AdyenFeatureFlag adyenFeatureFlag, AdyenServiceRepository adyenServiceRepository,
      Message.FlowProvider messageProvider) {
    return new AppPaymentMethodsProvider(paymentMethodRepository, checkoutModelUpdates, adyenFeatureFlag, adyenServiceRepository, messageProvider);
  }
}
