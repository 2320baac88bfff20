/*
 * Holds two helpers for range check bodies. getCountry returns "US" when the delivery address
 * state is in UsState.codes and "Canada" otherwise, including when no address is set. getLatLang
 * resolves delivery coordinates from the address and location and throws if resolution fails.
 */
@file:JvmName("RangeCheckRequestBodyFactoryKt")

package com.evdarex.pro.checkout.network.model.factory

import com.google.android.gms.maps.model.LatLng
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.DeliveryLatLongProvider
import com.evdarex.pro.data.address.UsState

internal fun CheckoutModelUpdates.getCountry() =
    if (UsState.codes.contains(value.deliveryAddress?.state)) "US" else "Canada"

internal suspend fun DeliveryLatLongProvider.getLatLang(checkoutModelUpdates: CheckoutModelUpdates): LatLng {
    val value = checkoutModelUpdates.value
    return getDeliveryLatLng(
        deliveryAddress = value.deliveryAddress,
        deliveryLocation = value.deliveryLocation
    ).getOrThrow()
}
