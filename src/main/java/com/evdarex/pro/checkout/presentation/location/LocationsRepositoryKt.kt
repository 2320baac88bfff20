/*
 * Converts between the Location model and DeliveryAddressDto in both directions. toLocations keeps
 * only DTOs that carry both coordinates, sorts them by nickname ignoring case, and maps each one
 * to a Location.
 */
@file:JvmName("LocationsRepositoryKt")

package com.evdarex.pro.checkout.presentation.location

import com.google.android.gms.maps.model.LatLng
import com.evdarex.baseOrder.model.Location
import com.evdarex.pro.checkout.network.model.DeliveryAddressDto

/**
 * A null receiver yields a DTO holding only nickname. A non-null receiver uses its own label, so
 * nickname is ignored.
 */
fun Location?.toDeliveryAddress(
    nickname: String = "",
    firstName: String? = null,
    lastName: String? = null,
    saveAddress: String = "true"
) = this?.let {
    // An empty addressId is sent as null, and coordinates are sent as decimal strings.
    DeliveryAddressDto(
        nickName = label,
        address1 = address1,
        address2 = address2,
        city = city,
        state = state,
        zipCode =  postalCode,
        country = country,
        addressId = addressId.ifEmpty { null },
        latitude = latLng.latitude.toString(),
        longitude = latLng.longitude.toString(),
        saveAddress = saveAddress,
        firstName = firstName,
        lastName = lastName,
    )
} ?: DeliveryAddressDto(
    nickName = nickname
)

fun DeliveryAddressDto.isLocation() = latitude != null && longitude != null

/**
 * A missing or unparseable coordinate becomes 0.0, so "abc" maps to latitude 0.0.
 */
fun DeliveryAddressDto.toLocation() = Location(
    label = nickName,
    address1 = address1,
    address2 = address2,
    city = city,
    state = state,
    postalCode = zipCode,
    country = country,
    latLng = LatLng(
        latitude?.toDoubleOrNull() ?: 0.0,
        longitude?.toDoubleOrNull() ?: 0.0
    )
)

/**
 * Sorting compares lowercased nicknames, so "Alpha" sorts before "beta".
 */
fun List<DeliveryAddressDto>.toLocations() = filter { it.isLocation() }
    .sortedBy { it.nickName.lowercase() }
    .map { it.toLocation() }
