/*
 * Builds SubmitOrderViewModel instances for Dagger by holding one javax.inject Provider per
 * constructor dependency and resolving them only when an instance is requested. The companion's
 * create wraps the nineteen providers in a factory. get then pulls one value from each provider
 * and hands them to newInstance, which calls the SubmitOrderViewModel constructor directly.
 * Callers that already hold the dependencies can call newInstance themselves and skip the
 * providers. The parameter order is the same across the factory constructor, create, newInstance
 * and the view model constructor, because every call passes its arguments by position.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.base.compose.Message
import com.evdarex.base.navigate.ActivityRegistry
import com.evdarex.base.navigate.NavigateToDialer
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.CheckoutValidator
import com.evdarex.pro.checkout.domain.NavigateToCheckoutView
import com.evdarex.pro.checkout.domain.SubmitOrderUsecase
import com.evdarex.pro.checkout.domain.UpdateDefaultDeliveryAddressUsecase
import com.evdarex.pro.checkout.network.model.factory.SubmitOrderPaymentBodyFactory
import com.evdarex.pro.checkout.presentation.payment.AdyenFeatureFlag
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodProvider
import com.evdarex.pro.checkout.scheduledelivery.NavigateToCartView
import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider
import com.evdarex.user.domain.AccountNumberProvider
import com.evdarex.user.domain.GetUserAccountUseCase
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Stores providers rather than values, so building this factory creates none of the dependencies;
 * they are resolved on each get call. Every field is private and read-only. All nineteen must be
 * supplied in the order the view model constructor expects.
 */
public class SubmitOrderViewModel_Factory(
  private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
  private val submitOrderUsecase: Provider<SubmitOrderUsecase>,
  private val updateDefaultDeliveryAddress: Provider<UpdateDefaultDeliveryAddressUsecase>,
  private val navigateToCartView: Provider<NavigateToCartView>,
  private val navigateToCheckoutView: Provider<NavigateToCheckoutView>,
  private val analytics: Provider<UiAnalytics>,
  private val scheduleDeliveryAvailabilityProvider: Provider<ScheduleDeliveryAvailabilityProvider>,
  private val checkoutValidator: Provider<CheckoutValidator>,
  private val activityRegistry: Provider<ActivityRegistry>,
  private val categoryAnalyticsCleanup: Provider<CategoryAnalyticsCleanup>,
  private val getString: Provider<GetString>,
  private val messageProvider: Provider<Message.FlowProvider>,
  private val paymentMethodProvider: Provider<PaymentMethodProvider>,
  private val reviewPromptUseCase: Provider<ReviewPromptUseCase>,
  private val getUserAccountUseCase: Provider<GetUserAccountUseCase>,
  private val navigateToDialer: Provider<NavigateToDialer>,
  private val accountNumberProvider: Provider<AccountNumberProvider>,
  private val submitOrderPaymentBodyFactory: Provider<SubmitOrderPaymentBodyFactory>,
  private val adyenFeature: Provider<AdyenFeatureFlag>,
) : Factory<SubmitOrderViewModel> {
  /**
   * Produces a new SubmitOrderViewModel on every call, because newInstance invokes the constructor
   * each time; whether the dependencies themselves are fresh or shared depends on how each
   * Provider is bound. Providers are queried in the listed order, so a provider that throws stops
   * the build before later ones are touched, and no view model is returned.
   */
  override fun get(): SubmitOrderViewModel = newInstance(
      checkoutModelUpdates.get(),
      submitOrderUsecase.get(),
      updateDefaultDeliveryAddress.get(),
      navigateToCartView.get(),
      navigateToCheckoutView.get(),
      analytics.get(),
      scheduleDeliveryAvailabilityProvider.get(),
      checkoutValidator.get(),
      activityRegistry.get(),
      categoryAnalyticsCleanup.get(),
      getString.get(),
      messageProvider.get(),
      paymentMethodProvider.get(),
      reviewPromptUseCase.get(),
      getUserAccountUseCase.get(),
      navigateToDialer.get(),
      accountNumberProvider.get(),
      submitOrderPaymentBodyFactory.get(),
      adyenFeature.get()
  )

  /**
   * The companion holds the static entry points and keeps no state, so create and newInstance can
   * be called any number of times with different inputs.
   */
  public companion object {
    // JvmStatic exposes create as a static method on the factory class itself, so Java callers
    // need no Companion reference. create only stores the given providers and calls get on none of
    // them.
    @JvmStatic
    public fun create(
      checkoutModelUpdates: Provider<CheckoutModelUpdates>,
      submitOrderUsecase: Provider<SubmitOrderUsecase>,
      updateDefaultDeliveryAddress: Provider<UpdateDefaultDeliveryAddressUsecase>,
      navigateToCartView: Provider<NavigateToCartView>,
      navigateToCheckoutView: Provider<NavigateToCheckoutView>,
      analytics: Provider<UiAnalytics>,
      scheduleDeliveryAvailabilityProvider: Provider<ScheduleDeliveryAvailabilityProvider>,
      checkoutValidator: Provider<CheckoutValidator>,
      activityRegistry: Provider<ActivityRegistry>,
      categoryAnalyticsCleanup: Provider<CategoryAnalyticsCleanup>,
      getString: Provider<GetString>,
      messageProvider: Provider<Message.FlowProvider>,
      paymentMethodProvider: Provider<PaymentMethodProvider>,
      reviewPromptUseCase: Provider<ReviewPromptUseCase>,
      getUserAccountUseCase: Provider<GetUserAccountUseCase>,
      navigateToDialer: Provider<NavigateToDialer>,
      accountNumberProvider: Provider<AccountNumberProvider>,
      submitOrderPaymentBodyFactory: Provider<SubmitOrderPaymentBodyFactory>,
      adyenFeature: Provider<AdyenFeatureFlag>,
    ): SubmitOrderViewModel_Factory = SubmitOrderViewModel_Factory(
        checkoutModelUpdates,
        submitOrderUsecase,
        updateDefaultDeliveryAddress,
        navigateToCartView,
        navigateToCheckoutView,
        analytics,
        scheduleDeliveryAvailabilityProvider,
        checkoutValidator,
        activityRegistry,
        categoryAnalyticsCleanup,
        getString,
        messageProvider,
        paymentMethodProvider,
        reviewPromptUseCase,
        getUserAccountUseCase,
        navigateToDialer,
        accountNumberProvider,
        submitOrderPaymentBodyFactory,
        adyenFeature,
    )

    // Takes already resolved dependencies and forwards them unchanged to the SubmitOrderViewModel
    // constructor, with no checks or wrapping beyond Kotlin's own non-null parameter types.
    // Adding, removing or reordering a view model constructor parameter requires the same change
    // here, in create, in get and in the factory constructor.
    @JvmStatic
    public fun newInstance(
      checkoutModelUpdates: CheckoutModelUpdates,
      submitOrderUsecase: SubmitOrderUsecase,
      updateDefaultDeliveryAddress: UpdateDefaultDeliveryAddressUsecase,
      navigateToCartView: NavigateToCartView,
      navigateToCheckoutView: NavigateToCheckoutView,
      analytics: UiAnalytics,
      scheduleDeliveryAvailabilityProvider: ScheduleDeliveryAvailabilityProvider,
      checkoutValidator: CheckoutValidator,
      activityRegistry: ActivityRegistry,
      categoryAnalyticsCleanup: CategoryAnalyticsCleanup,
      getString: GetString,
      messageProvider: Message.FlowProvider,
      paymentMethodProvider: PaymentMethodProvider,
      reviewPromptUseCase: ReviewPromptUseCase,
      getUserAccountUseCase: GetUserAccountUseCase,
      navigateToDialer: NavigateToDialer,
      accountNumberProvider: AccountNumberProvider,
      submitOrderPaymentBodyFactory: SubmitOrderPaymentBodyFactory,
      adyenFeature: AdyenFeatureFlag,
    ): SubmitOrderViewModel = SubmitOrderViewModel(
        checkoutModelUpdates,
        submitOrderUsecase,
        updateDefaultDeliveryAddress,
        navigateToCartView,
        navigateToCheckoutView,
        analytics,
        scheduleDeliveryAvailabilityProvider,
        checkoutValidator,
        activityRegistry,
        categoryAnalyticsCleanup,
        getString,
        messageProvider,
        paymentMethodProvider,
        reviewPromptUseCase,
        getUserAccountUseCase,
        navigateToDialer,
        accountNumberProvider,
        submitOrderPaymentBodyFactory,
        adyenFeature,
    )
  }
}
