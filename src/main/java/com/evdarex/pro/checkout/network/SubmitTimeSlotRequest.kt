/*
 * Sends the checkout's chosen delivery time slot to the backend. invoke reads the current
 * CheckoutModel and does nothing when no slot is chosen. Otherwise it builds a
 * SaveTimeSlotRequestBody from the store number, the cart's order id, an address id that
 * ValidAddressIdProvider resolves (possibly creating or updating the address on the server), and
 * the slot details, then posts it. Any HttpException raised along that path, whether from fetching
 * the cart, updating the address or saving the slot, is rethrown as the exception built by
 * SaveTimeslotExceptionFactory.
 */
package com.evdarex.pro.checkout.network

import com.evdarex.baseOrder.model.SlotDetailsModel
import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.network.model.SaveTimeSlotRequestBody
import com.evdarex.pro.checkout.network.model.SaveTimeslotExceptionFactory
import com.evdarex.pro.checkout.network.model.SlotDetails

import javax.inject.Inject

import retrofit2.HttpException

class SubmitTimeSlotRequest @Inject constructor(
    val checkoutModelUpdates: CheckoutModelUpdates,
    val checkoutService: CheckoutService,
    val validAddressIdProvider: ValidAddressIdProvider,
) {

    suspend operator fun invoke(
        isTimeSlotFeatureEnabled: Boolean
    ) {
        // The model is read once here, and this same instance supplies every field of the request.
        val checkoutModel = checkoutModelUpdates.value

        // An empty slot means there is nothing to save, so the method returns before any cart,
        // address or slot call.
        if (checkoutModel.deliveryTimeSlot.isEmpty) {
            return
        }

        try {
            val requestBody = createSaveTimeSlotRequestBody(
                checkoutModel,
                isTimeSlotFeatureEnabled
            )
            checkoutService.saveTimeslot(requestBody)
        } catch (e: HttpException) {
            throw SaveTimeslotExceptionFactory.create(e)
        }
    }

    private suspend fun createSaveTimeSlotRequestBody(
        checkoutModel: CheckoutModel,
        isTimeSlotFeatureEnabled: Boolean,
    ): SaveTimeSlotRequestBody {
        val branchCode = checkoutModel.selectedStoreNumber
        // The order id comes from a fresh cart fetch, a network call made before the address is
        // resolved.
        val cart = checkoutService.getCart()
        val orderId: String = cart.orderId
        val slotDetails = checkoutModel.deliveryTimeSlot.slotDetails
        // This call can create or update a delivery address on the server, so it runs once per
        // request.
        val addressId = validAddressIdProvider(checkoutModel)

        // A null or empty id stops the request before the slot is saved.
        if (addressId.isNullOrEmpty()) {
            throw MissingAddressIdException()
        }
        val isSMSOptIn: String = getSmsOptInValue(checkoutModel.isSmsOptIn)
        val fulfillmentType: String = checkoutModel.deliveryTimeSlot.fulfillmentType.fulfillmentTypeCode
        val slotDetailsDto: SlotDetails = createSlotDetails(
            slotDetails,
            isTimeSlotFeatureEnabled
        )

        return SaveTimeSlotRequestBody(
            storeNumber = branchCode,
            smsOptIn = isSMSOptIn,
            orderId = orderId,
            addressId = addressId,
            fulfillmentType = fulfillmentType,
            slotDetails = slotDetailsDto,
        )
    }

    private fun getSmsOptInValue(isSmsOptIn: Boolean): String {
        // The API takes the opt-in as text, so true is sent as Yes and false as No.
        return if (isSmsOptIn) "Yes" else "No"
    }

    private fun createSlotDetails(
        slotDetails: SlotDetailsModel,
        isTimeSlotFeatureEnabled: Boolean,
    ): SlotDetails {
        // Without the time-slot feature, times are sent with "." instead of ":"
        val slotTimeStart: String = if (isTimeSlotFeatureEnabled) {
            slotDetails.slotTimeStart
        } else {
            // With the flag off, a start of 10:30 is sent as 10.30.
            formatTimeSlot(slotDetails.slotTimeStart)
        }

        val slotTimeEnd: String = if (isTimeSlotFeatureEnabled) {
            slotDetails.slotTimeEnd
        } else {
            formatTimeSlot(slotDetails.slotTimeEnd)
        }
        return SlotDetails(
            slotDate = slotDetails.slotDate,
            deliveryPartner = slotDetails.deliveryPartner,
            slotTimeStart = slotTimeStart,
            slotTimeEnd = slotTimeEnd,
            slotTime = slotDetails.slotTime,
            slotType = getSlotType(slotDetails.slotType)
        )
    }

    /**
     * A null or empty slot type defaults to 2HR, and any other value passes through unchanged.
     */
    private fun getSlotType(slotType: String?): String =
        if (slotType.isNullOrEmpty()) "2HR" else slotType

    /**
     * Every colon is replaced, so 09:00 becomes 09.00.
     */
    private fun formatTimeSlot(timeSlot: String): String = timeSlot.replace(":", ".")
}
