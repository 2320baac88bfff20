/*
 * Decides whether the cart's items can be delivered from the selected pickup store. If the store
 * reports no delivery, the result is unavailable at once. Otherwise the cart is fetched, and its
 * order id is sent with the store number for a delivery status check that includes inventory.
 */
package com.evdarex.pro.checkout.scheduledelivery

import com.evdarex.pro.checkout.domain.payment.CheckItemAvailabilityUsecase
import com.evdarex.pro.checkout.domain.payment.ItemAvailabilityResult
import com.evdarex.pro.checkout.network.CheckoutService
import com.evdarex.pro.di.AppScope
import com.evdarex.storelocator.core.PickupStoreDatasource
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import retrofit2.HttpException

@ContributesBinding(AppScope::class)
class CheckItemAvailabilityUsecaseImpl @Inject constructor(
    private val pickupStoreDatasource: PickupStoreDatasource,
    private val checkoutService: CheckoutService
) : CheckItemAvailabilityUsecase {
    override suspend fun invoke(): ItemAvailabilityResult {
        // Check if store has delivery capabilities; no selected store still goes on to the check
        val hasStoreDelivery = pickupStoreDatasource.value?.hasStoreDelivery ?: true
        if (!hasStoreDelivery) return ItemAvailabilityResult(false)

        // Only HttpException is caught here, and it becomes an unavailable result that carries the
        // HTTP status message. Any other failure, including one from getCart, goes up to the
        // caller.
        return try {
            // getCart is called first to supply the order id, and an empty store number is sent
            // when no store is selected.
            val response = checkoutService.getDeliveryStatus(
                storeNumber =  pickupStoreDatasource.value?.storenum ?: "",
                orderId =  checkoutService.getCart().orderId,
                inventoryCheck = "true",
            )

            ItemAvailabilityResult(
                isAvailable = response.isAvailable()
            )

        } catch (ex: HttpException) {
            ItemAvailabilityResult(
                isAvailable = false,
                errorMessage = ex.message()
            )
        }
    }
}
