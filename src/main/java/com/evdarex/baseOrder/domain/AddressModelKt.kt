@file:JvmName("AddressModelKt")

package com.evdarex.baseOrder.domain

import com.evdarex.pro.data.address.entity.Address

/**
 * Converter function that transforms AddressModel to the data layer Address entity.
 *
 * @return Address entity for the data layer
 * @see AddressModel
 * @see com.evdarex.pro.data.address.entity.Address
 */
fun AddressModel.toAddress(): Address {
    // country is not passed on, so it is dropped in the conversion. addressId is wrapped in
    // Address.Id.
    return Address(
        locationName = locationName,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        city = city,
        state = state,
        postalCode = postalCode,
        addressId = Address.Id(addressId),
        latitude = latitude,
        longitude = longitude
    )
}
