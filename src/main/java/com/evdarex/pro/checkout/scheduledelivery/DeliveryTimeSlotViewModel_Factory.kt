/*
 * Builds DeliveryTimeSlotViewModel for the dependency graph from four providers, one for each
 * constructor argument.
 */
package com.evdarex.pro.checkout.scheduledelivery

import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.GlobalFetchProvider
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.scheduledelivery.GetTimeSlotsOnDeliveryDateUsecase
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
)
public class DeliveryTimeSlotViewModel_Factory(
  private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
  private val getTimeSlotsOnDeliveryDateUsecase: Provider<GetTimeSlotsOnDeliveryDateUsecase>,
  private val getString: Provider<GetString>,
  private val globalFetch: Provider<GlobalFetchProvider>,
) : Factory<DeliveryTimeSlotViewModel> {
  /**
   * Each call asks all four providers for a value and builds a new view model, so one factory can
   * produce many instances.
   */
  override fun `get`(): DeliveryTimeSlotViewModel =
      newInstance(checkoutModelUpdates.get(), getTimeSlotsOnDeliveryDateUsecase.get(),
      getString.get(), globalFetch.get())

  public companion object {
    @JvmStatic
    public fun create(
      checkoutModelUpdates: Provider<CheckoutModelUpdates>,
      getTimeSlotsOnDeliveryDateUsecase: Provider<GetTimeSlotsOnDeliveryDateUsecase>,
      getString: Provider<GetString>,
      globalFetch: Provider<GlobalFetchProvider>,
    ): DeliveryTimeSlotViewModel_Factory = DeliveryTimeSlotViewModel_Factory(checkoutModelUpdates,
        getTimeSlotsOnDeliveryDateUsecase, getString, globalFetch)

    // The GlobalFetchProvider is always passed in explicitly here, so the constructor's default
    // GlobalFetchProvider() is never used when the view model is built through this factory.
    @JvmStatic
    public fun newInstance(
      checkoutModelUpdates: CheckoutModelUpdates,
      getTimeSlotsOnDeliveryDateUsecase: GetTimeSlotsOnDeliveryDateUsecase,
      getString: GetString,
      globalFetch: GlobalFetchProvider,
    ): DeliveryTimeSlotViewModel = DeliveryTimeSlotViewModel(checkoutModelUpdates,
        getTimeSlotsOnDeliveryDateUsecase, getString, globalFetch)
  }
}
