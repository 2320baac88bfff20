/*
 * Maps the checkout address model to the request DTO used to save an address, and writes an
 * address back into the shared checkout model by copying its current value.
 */
@file:JvmName("SaveAddressViewModelKt")

package com.evdarex.pro.checkout.presentation.address

import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.network.model.DeliveryAddressDto

/**
 * A null receiver yields a DTO with only the nickname set.
 */
fun AddressModel?.toDeliveryAddress(
    nickName: String = "",
    firstName: String? = null,
    lastName: String? = null,
    mobilePhone: String? = null
) = this?.let {
    DeliveryAddressDto(
        nickName = nickName,
        address1 = addressLine1,
        address2 = addressLine2,
        city = city,
        state = state,
        zipCode = postalCode,
        addressId = addressId.takeIf {
            // An empty addressId is sent as null instead of "".
            addressId.isNotEmpty()
        },
        mobilePhone = mobilePhone,
        saveAddress = "true",
        firstName = firstName,
        lastName = lastName
    )
} ?: DeliveryAddressDto(
    nickName = nickName
)

/**
 * Only deliveryAddress is replaced, and null clears it.
 */
fun CheckoutModelUpdates.updateAddress(deliveryAddress: AddressModel?) {
    with(deliveryAddress) {
        update(
            value.copy(
                deliveryAddress = this
            )
        )
    }
}
