/*
 * Resolves delivery coordinates. A location that already carries latLng wins as a successful
 * Result. Otherwise the address, converted with toAddress, goes to AddressService.getLocation,
 * whose Result is returned as is. A null address sends null to the service.
 */
package com.evdarex.pro.checkout.domain

import com.google.android.gms.maps.model.LatLng
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.baseOrder.domain.toAddress
import com.evdarex.baseOrder.model.Location
import com.evdarex.pro.data.address.service.AddressService
import javax.inject.Inject

class DeliveryLatLongProvider @Inject constructor(
    private val addressService: AddressService
) {
    suspend fun getDeliveryLatLng(
        deliveryAddress: AddressModel?,
        deliveryLocation: Location?
    ): Result<LatLng> {
        return deliveryLocation?.latLng?.let {
            Result.success(it)
        } ?: addressService.getLocation(deliveryAddress?.toAddress())
    }
}
