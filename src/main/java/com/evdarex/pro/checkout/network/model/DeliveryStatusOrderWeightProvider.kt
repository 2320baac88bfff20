/*
 * Supplies the current order's weight by first fetching the cart for its order id, then requesting
 * delivery status for that order at the selected pickup store.
 */
package com.evdarex.pro.checkout.network.model

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.OrderWeightProvider
import com.evdarex.pro.checkout.network.CheckoutService
import com.evdarex.pro.di.AppScope
import com.evdarex.storelocator.core.PickupStoreDatasource
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class DeliveryStatusOrderWeightProvider @Inject constructor(
    val checkoutService: CheckoutService,
    val pickupStoreDatasource: PickupStoreDatasource,
    val checkoutModelUpdates: CheckoutModelUpdates
) : OrderWeightProvider {
    override suspend fun invoke(): String {
        // The cart request must finish first because its order id feeds the status request.
        val orderId = checkoutService.getCart().orderId
        // With no pickup store selected, the store id becomes an empty string rather than null.
        val storeId = pickupStoreDatasource.value?.storenum.orEmpty()
        return checkoutService.getDeliveryStatus(
            storeId,
            orderId,
            "yes"
        ).orderWeight
    }
}
