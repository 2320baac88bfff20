package com.evdarex.productdetailpage.model.factory

import com.evdarex.baseOrder.model.ProductStore
import com.evdarex.productdetailpage.model.YourSelectedStoreUiModel
import java.util.Optional
import javax.inject.Inject

class YourSelectedStoreUiModelFactory @Inject constructor() {

    fun create(productStore: Optional<ProductStore>): Optional<YourSelectedStoreUiModel> {
        return if (productStore.isPresent) {
            val store = productStore.get()
            // Only the store's number, name, address and delivery flag are copied. The text fields
            // stay blank, and distance and quantity are 0.0.
            val yourSelectedStoreUiModel = YourSelectedStoreUiModel(
                storeNumber = store.storeNumber,
                storeName = store.name,
                availableExceptionText = "",
                street = store.street,
                city = store.city,
                state = store.state,
                zip = store.zip,
                keyHours = "",
                distanceFormatted = "",
                distanceDetails = "",
                offersDelivery = store.offersDelivery,
                distance = 0.0,
                quantity = 0.0,
            )
            Optional.of(yourSelectedStoreUiModel)
        } else {
            // No store in gives no model out.
            Optional.empty()
        }
    }
}
