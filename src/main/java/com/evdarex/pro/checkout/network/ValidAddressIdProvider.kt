package com.evdarex.pro.checkout.network

import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.baseOrder.model.Location
import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.pro.checkout.network.model.DeliveryAddressDto
import com.evdarex.pro.checkout.network.model.DeliveryAddressIdResponse
import com.evdarex.pro.checkout.presentation.address.toDeliveryAddress
import com.evdarex.pro.checkout.presentation.location.toDeliveryAddress as toDeliveryAddressFromLocation

import javax.inject.Inject

class ValidAddressIdProvider @Inject constructor(
    val checkoutService: CheckoutService,
    val nameGenerator: UniqueNameGenerator,
) {

    suspend operator fun invoke(
        checkoutModel: CheckoutModel
    ): String? {
        val formattedPhone = checkoutModel.deliveryNoticeNumber.formatPhoneNumber()

        val deliveryAddressDto = deliveryAddressDtoFactory(
            checkoutModel,
            formattedPhone
        )

        // An address that already has an id is updated; otherwise a new one is created
        val addressId = deliveryAddressDto.addressId
        // An id alone is not enough; with an empty address1 a new address is created instead of
        // updating.
        val hasValidAddressId =
            !addressId.isNullOrEmpty() && deliveryAddressDto.address1.isNotEmpty()
        return if (hasValidAddressId) {
            // The formatted phone is set again, since the location-based mapping never receives
            // it.
            val requestBody: DeliveryAddressDto = deliveryAddressDto.copy(
                mobilePhone = formattedPhone,
            )
            val updateAddressResponse: DeliveryAddressIdResponse = checkoutService.updateDeliveryAddress(
                addressId, requestBody
            )
            // The response id may be null, and the caller treats that as a missing address.
            updateAddressResponse.addressId
        } else {
            getAddressId(deliveryAddressDto, formattedPhone)
        }
    }

    private suspend fun getAddressId(
        requestBody: DeliveryAddressDto,
        formattedPhone: String,
    ): String? {
        try {
            val deliveryAddress: DeliveryAddressDto = requestBody.copy(
                addressId = nameGenerator(),
                saveAddress = "false",
                mobilePhone = formattedPhone,
            )

            val createDeliveryAddressResponse: DeliveryAddressIdResponse =
                checkoutService.createDeliveryAddress(deliveryAddress)
            return createDeliveryAddressResponse.addressId
        } catch (exception: Exception) {
            // Any creation failure becomes MissingAddressIdException carrying only the message;
            // update failures above are not wrapped.
            throw MissingAddressIdException(exception.message)
        }
    }

    private fun deliveryAddressDtoFactory(
        checkoutModel: CheckoutModel,
        formattedPhone: String,
    ): DeliveryAddressDto {
        val deliveryLocation: Location? = checkoutModel.deliveryLocation
        // A delivery location takes precedence; if its mapping returns null, the delivery address
        // below is used.
        if (deliveryLocation != null) {
            deliveryLocation.toDeliveryAddressFromLocation(
                firstName = checkoutModel.deliveryRecipient?.firstName,
                lastName = checkoutModel.deliveryRecipient?.lastName,
            )?.let { return it }
        }

        val deliveryAddress: AddressModel? = checkoutModel.deliveryAddress
        // With no delivery address the location name is sent as empty.
        val locationName: String = checkoutModel.deliveryAddress?.locationName ?: ""
        val firstName = checkoutModel.deliveryRecipient?.firstName
        val lastName = checkoutModel.deliveryRecipient?.lastName

        // deliveryAddress may still be null here; the extension takes a nullable receiver.
        return deliveryAddress.toDeliveryAddress(
            locationName,
            firstName,
            lastName,
            formattedPhone,
        )
    }
}
