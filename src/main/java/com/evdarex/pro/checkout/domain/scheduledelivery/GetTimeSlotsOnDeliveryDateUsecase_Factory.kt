/*
 * Dagger factory that builds a GetTimeSlotsOnDeliveryDateUsecase from four providers. create only
 * stores the providers. Each get call asks every provider for a value and passes the results to
 * newInstance, which calls the use case constructor with them in a fixed order: repository,
 * service, model updates, store provider.
 */
package com.evdarex.pro.checkout.domain.scheduledelivery

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.ScheduledDeliveryStoreProvider
import com.evdarex.pro.checkout.domain.scheduledelivery.repository.TimeSlotRepository
import com.evdarex.pro.checkout.network.CheckoutService
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class GetTimeSlotsOnDeliveryDateUsecase_Factory(
  private val repository: Provider<TimeSlotRepository>,
  private val checkoutService: Provider<CheckoutService>,
  private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
  private val storeProvider: Provider<ScheduledDeliveryStoreProvider>,
) : Factory<GetTimeSlotsOnDeliveryDateUsecase> {

  /**
   * Builds a new use case on every call, because no instance is cached here.
   */
  override fun get(): GetTimeSlotsOnDeliveryDateUsecase {
    return newInstance(repository.get(), checkoutService.get(), checkoutModelUpdates.get(), storeProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(
      repository: Provider<TimeSlotRepository>,
      checkoutService: Provider<CheckoutService>,
      checkoutModelUpdates: Provider<CheckoutModelUpdates>,
      storeProvider: Provider<ScheduledDeliveryStoreProvider>,
    ): GetTimeSlotsOnDeliveryDateUsecase_Factory {
      return GetTimeSlotsOnDeliveryDateUsecase_Factory(repository, checkoutService, checkoutModelUpdates, storeProvider)
    }

    /**
     * Callers that already hold the four dependencies can use this to skip the providers.
     */
    @JvmStatic
    fun newInstance(
      repository: TimeSlotRepository,
      checkoutService: CheckoutService,
      checkoutModelUpdates: CheckoutModelUpdates,
      storeProvider: ScheduledDeliveryStoreProvider,
    ): GetTimeSlotsOnDeliveryDateUsecase {
      return GetTimeSlotsOnDeliveryDateUsecase(repository, checkoutService, checkoutModelUpdates, storeProvider)
    }
  }
}
