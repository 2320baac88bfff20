package com.evdarex.pro.checkout.presentation.location

import com.evdarex.baseOrder.model.Location
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates

/**
 * Replaces only the delivery location in the current checkout value and keeps the other fields.
 */
fun CheckoutModelUpdates.updateLocation(address: Location) {
    update(value.copy(deliveryLocation = address))
}
