/*
 * Looks up the store whose number is selected in the current checkout model and converts it to a
 * StoreAddressModel for scheduled delivery. The store number is read on each call, so each call
 * uses the latest selection.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.ScheduledDeliveryStoreProvider
import com.evdarex.pro.checkout.domain.StoreAddressModel
import com.evdarex.pro.di.AppScope
import com.evdarex.storelocator.network.StoreService
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ScheduledDeliveryStoreAddressProvider @Inject constructor(
    val storeService: StoreService,
    val checkoutModelUpdates: CheckoutModelUpdates,
) : ScheduledDeliveryStoreProvider {
    override suspend fun invoke(): StoreAddressModel =
        storeService
            .getByStoreNumber(storeNumber = checkoutModelUpdates.value.selectedStoreNumber)
            .toStoreAddressModel()
}
