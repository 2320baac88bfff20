/*
 * Creates GetDeliveryTimeSlotDateRangeUsecase through Dagger's Factory interface. It keeps one
 * Provider for each of the four constructor dependencies. Each get pulls an instance from every
 * provider and hands them to newInstance. The create method wraps providers into a factory, and
 * newInstance builds the use case from dependencies that are already resolved. Arguments must keep
 * the constructor's order: repository, checkout service, checkout model updates, store provider.
 */
package com.evdarex.pro.checkout.domain.scheduledelivery

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.ScheduledDeliveryStoreProvider
import com.evdarex.pro.checkout.domain.scheduledelivery.repository.TimeSlotRepository
import com.evdarex.pro.checkout.network.CheckoutService
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
  "UNCHECKED_CAST",
  "RedundantVisibilityModifier",
  "PrivatePropertyName",
  "UnusedImport",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantBackticks",
)
public class GetDeliveryTimeSlotDateRangeUsecase_Factory(
  private val repository: Provider<TimeSlotRepository>,
  private val checkoutService: Provider<CheckoutService>,
  private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
  private val storeProvider: Provider<ScheduledDeliveryStoreProvider>,
) : Factory<GetDeliveryTimeSlotDateRangeUsecase> {
  /**
   * Providers are resolved again on every call and the factory caches nothing. Whether instances
   * are shared depends only on how each dependency is scoped.
   */
  public override fun `get`(): GetDeliveryTimeSlotDateRangeUsecase =
      newInstance(repository.`get`(), checkoutService.`get`(), checkoutModelUpdates.`get`(),
      storeProvider.`get`())

  public companion object {
    // @JvmStatic lets Java callers reach create and newInstance as static methods on the factory
    // class.
    @JvmStatic
    public fun create(
      repository: Provider<TimeSlotRepository>,
      checkoutService: Provider<CheckoutService>,
      checkoutModelUpdates: Provider<CheckoutModelUpdates>,
      storeProvider: Provider<ScheduledDeliveryStoreProvider>,
    ): GetDeliveryTimeSlotDateRangeUsecase_Factory =
        GetDeliveryTimeSlotDateRangeUsecase_Factory(repository, checkoutService,
        checkoutModelUpdates, storeProvider)

    @JvmStatic
    public fun newInstance(
      repository: TimeSlotRepository,
      checkoutService: CheckoutService,
      checkoutModelUpdates: CheckoutModelUpdates,
      storeProvider: ScheduledDeliveryStoreProvider,
    ): GetDeliveryTimeSlotDateRangeUsecase = GetDeliveryTimeSlotDateRangeUsecase(repository,
        checkoutService, checkoutModelUpdates, storeProvider)
  }
}
