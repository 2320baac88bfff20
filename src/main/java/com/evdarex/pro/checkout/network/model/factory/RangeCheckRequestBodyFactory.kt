/*
 * Builds the body for a range check request from the current checkout state, read through
 * checkoutModelUpdates.value. When a delivery address is set, the body carries that address's
 * fields with empty latitude and longitude. Otherwise it carries only the selected store number
 * and the coordinates resolved by DeliveryLatLongProvider, and every address field is empty. The
 * country comes from the getCountry extension and the coordinates from the getLatLang extension.
 */
package com.evdarex.pro.checkout.network.model.factory

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.DeliveryLatLongProvider
import com.evdarex.pro.checkout.network.model.RangeCheckRequestBody

import javax.inject.Inject

class RangeCheckRequestBodyFactory @Inject constructor(
    private val latLongProvider: DeliveryLatLongProvider,
    val checkoutModelUpdates: CheckoutModelUpdates,
) {
    /**
     * Suspends only for the coordinate lookup. That lookup rethrows a failed result, so this call
     * can throw when no address is set.
     */
    suspend fun invoke(): RangeCheckRequestBody {
        val value = checkoutModelUpdates.value
        val deliveryAddress = value.deliveryAddress
        val selectedStore = value.selectedStoreNumber
        return if (deliveryAddress != null) {
            RangeCheckRequestBody(
                storeNumber = selectedStore,
                addressName = deliveryAddress.locationName,
                addressLine1 = deliveryAddress.addressLine1,
                addressLine2 = deliveryAddress.addressLine2,
                city = deliveryAddress.city,
                latitude = "",
                longitude = "",
                state = deliveryAddress.state,
                country = checkoutModelUpdates.getCountry(),
                zipCode = deliveryAddress.postalCode
            )
        } else {
            // getLatLang runs once per coordinate. Each run reads checkoutModelUpdates.value again
            // and resolves the location anew.
            val latitude = latLongProvider.getLatLang(checkoutModelUpdates).latitude.toString()
            val longitude = latLongProvider.getLatLang(checkoutModelUpdates).longitude.toString()
            RangeCheckRequestBody(
                storeNumber = selectedStore,
                addressName = "",
                addressLine1 = "",
                addressLine2 = "",
                city = "",
                latitude = latitude,
                longitude = longitude,
                state = "",
                country = "",
                zipCode = ""
            )
        }
    }
}
