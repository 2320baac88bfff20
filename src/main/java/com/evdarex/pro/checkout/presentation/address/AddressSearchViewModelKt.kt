/*
 * Holds the search debounce pause in milliseconds, as passed to delay, and maps an Address entity
 * to the AddressModel stored by AddressSearchResult, unwrapping its Id to the raw value.
 */
@file:JvmName("AddressSearchViewModelKt")

package com.evdarex.pro.checkout.presentation.address

import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.data.address.entity.Address

const val AUTO_COMPLETE_SEARCH_MIN_DEBOUNCE_INTERVAL = 350L

fun Address.mapToModel(): AddressModel {
    return AddressModel(
        locationName = this.locationName,
        addressLine1 = this.addressLine1,
        addressLine2 = this.addressLine2,
        city = this.city,
        state = this.state,
        postalCode = this.postalCode,
        addressId = this.addressId.value,
        latitude = this.latitude,
        longitude = this.longitude,
    )
}
