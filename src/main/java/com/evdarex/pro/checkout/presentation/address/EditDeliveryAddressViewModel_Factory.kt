/*
 * Builds EditDeliveryAddressViewModel instances for Dagger by holding one javax.inject.Provider
 * per constructor dependency. get() asks each provider for a value, in constructor order, and
 * passes them to newInstance, which calls the constructor directly. create only wraps the seven
 * providers in a new factory. The argument order in all three places must match the view model
 * constructor.
 */
package com.evdarex.pro.checkout.presentation.address

import com.evdarex.pro.checkout.AddressValidationFeature
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.presentation.location.ValidateAddressUseCase
import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The providers are kept unresolved, so no dependency is fetched until get() runs.
 */
class EditDeliveryAddressViewModel_Factory(
  private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
  private val scheduleDeliveryAvailabilityProvider: Provider<ScheduleDeliveryAvailabilityProvider>,
  private val analyticsUsecase: Provider<CheckoutAnalyticsUsecase>,
  private val validateAddressUseCase: Provider<ValidateAddressUseCase>,
  private val selectedSearchResult: Provider<AddressSearchResult>,
  private val editDeliveryAddressAnalytics: Provider<EditDeliveryAddressAnalytics>,
  private val addressValidationFeature: Provider<AddressValidationFeature>,
) : Factory<EditDeliveryAddressViewModel> {

  /**
   * Every call asks all seven providers again. Whether a call gets fresh objects or shared ones
   * depends on how each provider is scoped, so two view models may share some dependencies.
   */
  override fun get(): EditDeliveryAddressViewModel {
    return newInstance(
        checkoutModelUpdates.get(),
        scheduleDeliveryAvailabilityProvider.get(),
        analyticsUsecase.get(),
        validateAddressUseCase.get(),
        selectedSearchResult.get(),
        editDeliveryAddressAnalytics.get(),
        addressValidationFeature.get())
  }

  companion object {
    @JvmStatic
    fun create(
        checkoutModelUpdates: Provider<CheckoutModelUpdates>,
        scheduleDeliveryAvailabilityProvider: Provider<ScheduleDeliveryAvailabilityProvider>,
        analyticsUsecase: Provider<CheckoutAnalyticsUsecase>,
        validateAddressUseCase: Provider<ValidateAddressUseCase>,
        selectedSearchResult: Provider<AddressSearchResult>,
        editDeliveryAddressAnalytics: Provider<EditDeliveryAddressAnalytics>,
        addressValidationFeature: Provider<AddressValidationFeature>,
    ): EditDeliveryAddressViewModel_Factory {
      return EditDeliveryAddressViewModel_Factory(checkoutModelUpdates, scheduleDeliveryAvailabilityProvider, analyticsUsecase, validateAddressUseCase, selectedSearchResult, editDeliveryAddressAnalytics, addressValidationFeature)
    }

    /**
     * Callers that already hold resolved dependencies can call newInstance directly and skip the
     * providers.
     */
    @JvmStatic
    fun newInstance(
        checkoutModelUpdates: CheckoutModelUpdates,
        scheduleDeliveryAvailabilityProvider: ScheduleDeliveryAvailabilityProvider,
        analyticsUsecase: CheckoutAnalyticsUsecase,
        validateAddressUseCase: ValidateAddressUseCase,
        selectedSearchResult: AddressSearchResult,
        editDeliveryAddressAnalytics: EditDeliveryAddressAnalytics,
        addressValidationFeature: AddressValidationFeature,
    ): EditDeliveryAddressViewModel {
      return EditDeliveryAddressViewModel(checkoutModelUpdates, scheduleDeliveryAvailabilityProvider, analyticsUsecase, validateAddressUseCase, selectedSearchResult, editDeliveryAddressAnalytics, addressValidationFeature)
    }
  }
}
