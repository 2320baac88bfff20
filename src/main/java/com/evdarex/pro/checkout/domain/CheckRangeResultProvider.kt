/*
 * Decides whether the checkout's delivery address can be served and records the outcome in the
 * shared checkout model. checkAddress reads the current model, validates the address and fetches
 * its coordinates. It calls the range use case only when both of those steps succeed. It then maps
 * the outcome to a RangeCheckState and writes it back through updateRangeState, so anything
 * observing checkoutModelUpdates sees the new state.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.checkout.presentation.location.ValidateAddressParams
import com.evdarex.pro.checkout.presentation.location.ValidateAddressUseCase
import java.net.SocketTimeoutException
import javax.inject.Inject

/**
 * Checks whether the delivery address is valid and within delivery range,
 * and stores the outcome as the range state.
 */
class CheckRangeResultProvider @Inject constructor(
    private val checkoutModelUpdates: CheckoutModelUpdates,
    private val deliveryLatLongProvider: DeliveryLatLongProvider,
    private val validateAddressUseCase: ValidateAddressUseCase,
    private val checkDeliveryRangeUseCase: CheckDeliveryRangeUseCase,
) {

    suspend fun checkAddress(): CheckRangeResult {
        //read the current model state
        val currentModel = checkoutModelUpdates.value
        // Validation and the coordinate lookup both run before either result is checked, so the
        // lookup still happens when validation has already returned false.
        val addressExists = doesDeliveryAddressExist(currentModel.deliveryAddress)
        val addressFetchResult =
            deliveryLatLongProvider.getDeliveryLatLng(
                currentModel.deliveryAddress,
                currentModel.deliveryLocation,
            )

        // A failed lookup or an invalid address yields ADDRESS_NOT_FOUND without calling the range
        // use case.
        val finalResult =
            if (addressFetchResult.isFailure || !addressExists) {
                CheckRangeResult.ADDRESS_NOT_FOUND
            } else {
                checkRange()
            }

        updateRangeState(finalResult)
        return finalResult
    }

    private suspend fun checkRange(): CheckRangeResult {
        return try {
            val rangeCheckResult: RangeCheckResult = checkDeliveryRangeUseCase()
            // Only the exact string "Yes" counts as in range; any other value, such as lowercase
            // "yes", maps to OUT_OF_RANGE.
            if (rangeCheckResult.isAddressWithinRadius == "Yes") {
                CheckRangeResult.IN_RANGE
            } else {
                CheckRangeResult.OUT_OF_RANGE
            }
        } catch (e: Exception) {
            // A socket timeout thrown by the use case becomes TIMEOUT, and every other exception
            // becomes ERROR.
            if (e is SocketTimeoutException) {
                CheckRangeResult.TIMEOUT
            } else {
                CheckRangeResult.ERROR
            }
        }
    }

    /**
     * Validates the delivery address.
     * True if the address is valid, false otherwise or if validation fails
     */
    private suspend fun doesDeliveryAddressExist(deliveryAddress: AddressModel?): Boolean {
        val addressParams =
            ValidateAddressParams.fromDeliveryAddressModel(deliveryAddress)
        // getOrNull turns a failed validation Result into null, so a failed call is treated the
        // same as an invalid address.
        val addressValidation = validateAddressUseCase.execute(addressParams).getOrNull()
        return addressValidation?.isValid ?: false
    }

    /**
     * Update the range state in [checkoutModelUpdates] and return updated RangeState
     */
    private fun updateRangeState(checkRangeResult: CheckRangeResult): RangeCheckState {
        // ERROR maps to Failure through the else branch.
        val currentState =
            when (checkRangeResult) {
                CheckRangeResult.ADDRESS_NOT_FOUND -> RangeCheckState.AddressNotFound
                CheckRangeResult.IN_RANGE -> RangeCheckState.InRange
                CheckRangeResult.OUT_OF_RANGE -> RangeCheckState.OutOfRange
                CheckRangeResult.TIMEOUT -> RangeCheckState.Timeout
                else -> RangeCheckState.Failure
            }
        checkoutModelUpdates.updateRangeState(currentState)
        // Returns the state read back from the model after the update; checkAddress ignores this
        // return value.
        return checkoutModelUpdates.value.rangeState
    }
}
