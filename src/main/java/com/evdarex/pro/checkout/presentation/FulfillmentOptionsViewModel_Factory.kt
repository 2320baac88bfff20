/*
 * Builds FulfillmentOptionsViewModel for the Dagger graph from fourteen Providers, one per
 * constructor parameter. get resolves every Provider at call time and hands the results to
 * newInstance, which calls the constructor directly. create only stores the Providers. Each get
 * call builds a new ViewModel. Every method passes all parameters by position, so their order must
 * match the constructor's.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.DeliveryAddressProvider
import com.evdarex.pro.checkout.domain.DeliveryRecipientProvider
import com.evdarex.pro.checkout.domain.OrderWeightProvider
import com.evdarex.pro.checkout.domain.OutOfRangeUsecase
import com.evdarex.pro.checkout.domain.PickupPersonProvider
import com.evdarex.pro.checkout.network.TimeSlotFeature
import com.evdarex.pro.checkout.scheduledelivery.DeliveryDatePicker
import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider
import com.evdarex.storelocator.core.PickupStoreDatasource
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Silences the listed inspections for this class; none of them changes behavior.
 */
@Suppress(
    names = [
        "KotlinInternal",
        "KotlinInternalInJava",
        "RemoveRedundantQualifierName",
        "RedundantVisibilityModifier",
        "RedundantSuppression"
    ]
)
/**
 * Holds Providers rather than instances, so dependency lookup waits until get is called.
 */
class FulfillmentOptionsViewModel_Factory(
    private val pickupStoreDatasource: Provider<PickupStoreDatasource>,
    private val checkoutDataUpdates: Provider<CheckoutModelUpdates>,
    private val deliveryAddressProvider: Provider<DeliveryAddressProvider>,
    private val deliveryRecipientProvider: Provider<DeliveryRecipientProvider>,
    private val pickupPersonProvider: Provider<PickupPersonProvider>,
    private val uiAnalytics: Provider<UiAnalytics>,
    private val getString: Provider<GetString>,
    private val deliveryOptionFeature: Provider<DeliveryOptionFeature>,
    private val fulfillmentOptionStateFactory: Provider<FulfillmentOptionStateFactory>,
    private val scheduleDeliveryAvailabilityProvider: Provider<ScheduleDeliveryAvailabilityProvider>,
    private val outOfRangeUsecase: Provider<OutOfRangeUsecase>,
    private val deliveryDatePicker: Provider<DeliveryDatePicker>,
    private val orderWeightProvider: Provider<OrderWeightProvider>,
    private val timeSlotFeature: Provider<TimeSlotFeature>
) : Factory<FulfillmentOptionsViewModel> {
  /**
   * Calls get on each of the fourteen Providers in constructor order; whether those calls give
   * shared or new instances depends on their bindings.
   */
  override fun `get`(): FulfillmentOptionsViewModel = newInstance(pickupStoreDatasource.get(),
      checkoutDataUpdates.get(), deliveryAddressProvider.get(), deliveryRecipientProvider.get(),
      pickupPersonProvider.get(), uiAnalytics.get(), getString.get(), deliveryOptionFeature.get(),
      fulfillmentOptionStateFactory.get(), scheduleDeliveryAvailabilityProvider.get(),
      outOfRangeUsecase.get(), deliveryDatePicker.get(), orderWeightProvider.get(),
      timeSlotFeature.get())

  /**
   * Static entry points, marked JvmStatic so Java callers reach them on the class itself.
   */
  public companion object {
    // Only wraps the Providers; nothing is resolved or built here.
    @JvmStatic
    public fun create(pickupStoreDatasource: Provider<PickupStoreDatasource>,
        checkoutDataUpdates: Provider<CheckoutModelUpdates>,
        deliveryAddressProvider: Provider<DeliveryAddressProvider>,
        deliveryRecipientProvider: Provider<DeliveryRecipientProvider>,
        pickupPersonProvider: Provider<PickupPersonProvider>, uiAnalytics: Provider<UiAnalytics>,
        getString: Provider<GetString>, deliveryOptionFeature: Provider<DeliveryOptionFeature>,
        fulfillmentOptionStateFactory: Provider<FulfillmentOptionStateFactory>,
        scheduleDeliveryAvailabilityProvider: Provider<ScheduleDeliveryAvailabilityProvider>,
        outOfRangeUsecase: Provider<OutOfRangeUsecase>,
        deliveryDatePicker: Provider<DeliveryDatePicker>,
        orderWeightProvider: Provider<OrderWeightProvider>,
        timeSlotFeature: Provider<TimeSlotFeature>): FulfillmentOptionsViewModel_Factory =
        FulfillmentOptionsViewModel_Factory(pickupStoreDatasource, checkoutDataUpdates,
        deliveryAddressProvider, deliveryRecipientProvider, pickupPersonProvider, uiAnalytics,
        getString, deliveryOptionFeature, fulfillmentOptionStateFactory,
        scheduleDeliveryAvailabilityProvider, outOfRangeUsecase, deliveryDatePicker,
        orderWeightProvider, timeSlotFeature)

    // Builds the ViewModel from dependencies that are already resolved, passing them in the
    // constructor's order, so any reorder of the constructor must be matched here.
    @JvmStatic
    public fun newInstance(pickupStoreDatasource: PickupStoreDatasource,
        checkoutDataUpdates: CheckoutModelUpdates, deliveryAddressProvider: DeliveryAddressProvider,
        deliveryRecipientProvider: DeliveryRecipientProvider,
        pickupPersonProvider: PickupPersonProvider, uiAnalytics: UiAnalytics, getString: GetString,
        deliveryOptionFeature: DeliveryOptionFeature,
        fulfillmentOptionStateFactory: FulfillmentOptionStateFactory,
        scheduleDeliveryAvailabilityProvider: ScheduleDeliveryAvailabilityProvider,
        outOfRangeUsecase: OutOfRangeUsecase, deliveryDatePicker: DeliveryDatePicker,
        orderWeightProvider: OrderWeightProvider, timeSlotFeature: TimeSlotFeature):
        FulfillmentOptionsViewModel = FulfillmentOptionsViewModel(pickupStoreDatasource,
        checkoutDataUpdates, deliveryAddressProvider, deliveryRecipientProvider,
        pickupPersonProvider, uiAnalytics, getString, deliveryOptionFeature,
        fulfillmentOptionStateFactory, scheduleDeliveryAvailabilityProvider, outOfRangeUsecase,
        deliveryDatePicker, orderWeightProvider, timeSlotFeature)
  }
}
