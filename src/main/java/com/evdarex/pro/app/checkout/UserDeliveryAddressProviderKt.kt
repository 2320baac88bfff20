/*
 * Maps between the stored Address type and the checkout AddressModel, copying the location name,
 * both address lines, city, state, postal code and id field by field in each direction.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.model.address.Address

fun Address.toAddressModel() = AddressModel(
    locationName = locationName,
    addressLine1 = addressLine1,
    addressLine2 = addressLine2,
    city = city,
    state = state,
    postalCode = postalCode,
    addressId = id,
)

/**
 * Builds a new Address with its no-argument constructor, then sets each property.
 */
fun AddressModel.toAddress(): Address {
    val address = Address()
    address.locationName = locationName
    address.addressLine1 = addressLine1
    address.addressLine2 = addressLine2
    address.city = city
    address.state = state
    address.postalCode = postalCode
    address.id = addressId
    return address
}
