/*
 * Builds DeliveryDatePicker instances for Dagger. The factory holds one Provider per constructor
 * dependency, and get() resolves each of them and hands the values to newInstance, which calls the
 * constructor directly. create wraps providers into a factory, and newInstance serves callers that
 * already hold the dependencies.
 */
package com.evdarex.pro.checkout.scheduledelivery

import com.evdarex.base.compose.Message
import com.evdarex.base.navigate.ActivityRegistry
import com.evdarex.pro.checkout.domain.scheduledelivery.GetDeliveryTimeSlotDateRangeUsecase
import dagger.internal.Factory
import javax.inject.Provider

class DeliveryDatePicker_Factory(
    activityRegistry: Provider<ActivityRegistry>,
    getDeliveryTimeSlotDateRangeUsecase: Provider<GetDeliveryTimeSlotDateRangeUsecase>,
    messageFlowProvider: Provider<Message.FlowProvider>,
) : Factory<DeliveryDatePicker> {
    /**
     * Providers are kept instead of values, so each get() resolves dependencies again and their
     * scoping is left to the providers.
     */
    private val activityRegistry: Provider<ActivityRegistry> = activityRegistry

    private val getDeliveryTimeSlotDateRangeUsecase: Provider<GetDeliveryTimeSlotDateRangeUsecase> =
            getDeliveryTimeSlotDateRangeUsecase

    private val messageFlowProvider: Provider<Message.FlowProvider> = messageFlowProvider

    /**
     * Returns a new picker on every call; the argument order must match the constructor's.
     */
    override fun get(): DeliveryDatePicker = newInstance(activityRegistry.get(),
            getDeliveryTimeSlotDateRangeUsecase.get(), messageFlowProvider.get())

    companion object {
        @JvmStatic
        fun create(
            activityRegistry: Provider<ActivityRegistry>,
            getDeliveryTimeSlotDateRangeUsecase: Provider<GetDeliveryTimeSlotDateRangeUsecase>,
            messageFlowProvider: Provider<Message.FlowProvider>,
        ): DeliveryDatePicker_Factory = DeliveryDatePicker_Factory(activityRegistry,
                getDeliveryTimeSlotDateRangeUsecase, messageFlowProvider)

        @JvmStatic
        fun newInstance(
            activityRegistry: ActivityRegistry,
            getDeliveryTimeSlotDateRangeUsecase: GetDeliveryTimeSlotDateRangeUsecase,
            messageFlowProvider: Message.FlowProvider,
        ): DeliveryDatePicker = DeliveryDatePicker(activityRegistry,
                getDeliveryTimeSlotDateRangeUsecase, messageFlowProvider)
    }
}
