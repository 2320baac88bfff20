/*
 * Submits an order in three steps: it sends the time-slot request with the current flag value,
 * builds the request body from the CheckoutModel, then posts it through CheckoutService and maps
 * the response to a SubmitOrderResult. The class is bound as the app-wide SubmitOrderUsecase.
 */
package com.evdarex.pro.checkout.network

import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.pro.checkout.domain.SubmitOrderResult
import com.evdarex.pro.checkout.domain.SubmitOrderUsecase
import com.evdarex.pro.checkout.network.model.SubmitOrderResponse
import com.evdarex.pro.checkout.network.model.factory.SubmitOrderBodyFactory
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SubmitOrderRequest @Inject constructor(
    val checkoutService: CheckoutService,
    val submitOrderBodyFactory: SubmitOrderBodyFactory,
    val submitTimeSlotRequest: SubmitTimeSlotRequest,
    private val timeSlotFeature: TimeSlotFeature
)  : SubmitOrderUsecase {

    @Throws(MissingAddressIdException::class)
    override suspend operator fun invoke(checkoutModel: CheckoutModel): SubmitOrderResult {
        val enableTimeSlot = timeSlotFeature.isEnabled()
        // Runs before the order body is built; if it throws, no order is sent.
        submitTimeSlotRequest(enableTimeSlot)
        val submitOrderBody = submitOrderBodyFactory(checkoutModel = checkoutModel)
        val baseResponse:SubmitOrderResponse = checkoutService.submitOrder(submitOrderBody)
        return baseResponse.toSubmitOrderResult()
    }

}
