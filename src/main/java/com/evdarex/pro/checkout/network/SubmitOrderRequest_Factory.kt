/*
 * Builds SubmitOrderRequest for injection from four providers. create only stores the providers;
 * each get call pulls a value from every provider and hands them to newInstance, which calls the
 * constructor in the same order, so every get yields a new SubmitOrderRequest.
 */
package com.evdarex.pro.checkout.network

import com.evdarex.pro.checkout.network.model.factory.SubmitOrderBodyFactory
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Silences lint and nullness warnings for this class; it has no effect at run time.
 */
@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"]
)
public class SubmitOrderRequest_Factory(
  private val checkoutService: Provider<CheckoutService>,
  private val submitOrderBodyFactory: Provider<SubmitOrderBodyFactory>,
  private val submitTimeSlotRequest: Provider<SubmitTimeSlotRequest>,
  private val timeSlotFeature: Provider<TimeSlotFeature>,
) : Factory<SubmitOrderRequest> {
  override fun `get`(): SubmitOrderRequest = newInstance(checkoutService.`get`(),
      submitOrderBodyFactory.`get`(), submitTimeSlotRequest.`get`(), timeSlotFeature.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      checkoutService: Provider<CheckoutService>,
      submitOrderBodyFactory: Provider<SubmitOrderBodyFactory>,
      submitTimeSlotRequest: Provider<SubmitTimeSlotRequest>,
      timeSlotFeature: Provider<TimeSlotFeature>,
    ): SubmitOrderRequest_Factory = SubmitOrderRequest_Factory(checkoutService,
        submitOrderBodyFactory, submitTimeSlotRequest, timeSlotFeature)

    // Usable directly when the four dependencies are already at hand, bypassing the providers.
    @JvmStatic
    public fun newInstance(
      checkoutService: CheckoutService,
      submitOrderBodyFactory: SubmitOrderBodyFactory,
      submitTimeSlotRequest: SubmitTimeSlotRequest,
      timeSlotFeature: TimeSlotFeature,
    ): SubmitOrderRequest = SubmitOrderRequest(checkoutService, submitOrderBodyFactory,
        submitTimeSlotRequest, timeSlotFeature)
  }
}
