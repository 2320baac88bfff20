/*
 * Builds availability providers for dependency injection. create stores both dependency providers
 * without resolving them. get resolves them and passes the values to newInstance, which calls the
 * constructor directly.
 */
package com.evdarex.pro.checkout.scheduledelivery

import com.evdarex.pro.checkout.domain.payment.CheckItemAvailabilityUsecase
import com.evdarex.pro.checkout.presentation.ScheduledDeliveryOptionFeature
import dagger.internal.Factory
import javax.inject.Provider

class ScheduleDeliveryAvailabilityProvider_Factory(
  private val checkItemAvailabilityUsecase: Provider<CheckItemAvailabilityUsecase>,
  private val scheduledDeliveryOptionFeature: Provider<ScheduledDeliveryOptionFeature>,
) : Factory<ScheduleDeliveryAvailabilityProvider> {

  /**
   * Keeps no instance of its own, so each call resolves both providers again and builds a new
   * object.
   */
  override fun get(): ScheduleDeliveryAvailabilityProvider {
    return newInstance(checkItemAvailabilityUsecase.get(), scheduledDeliveryOptionFeature.get())
  }

  companion object {
    /**
     * JvmStatic lets Java callers use create and newInstance as static methods on the factory
     * class.
     */
    @JvmStatic
    fun create(
      checkItemAvailabilityUsecase: Provider<CheckItemAvailabilityUsecase>,
      scheduledDeliveryOptionFeature: Provider<ScheduledDeliveryOptionFeature>,
    ): ScheduleDeliveryAvailabilityProvider_Factory {
      return ScheduleDeliveryAvailabilityProvider_Factory(checkItemAvailabilityUsecase, scheduledDeliveryOptionFeature)
    }

    @JvmStatic
    fun newInstance(
      checkItemAvailabilityUsecase: CheckItemAvailabilityUsecase,
      scheduledDeliveryOptionFeature: ScheduledDeliveryOptionFeature,
    ): ScheduleDeliveryAvailabilityProvider {
      return ScheduleDeliveryAvailabilityProvider(checkItemAvailabilityUsecase, scheduledDeliveryOptionFeature)
    }
  }
}
