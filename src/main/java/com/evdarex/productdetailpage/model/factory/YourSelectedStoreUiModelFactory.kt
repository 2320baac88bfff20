/*
 * Turns an optional selected store into an optional UI model for the product page. A present store
 * is mapped field by field into YourSelectedStoreUiModel, with the store's offersDelivery flag
 * feeding isOfferingDelivery. An empty input yields an empty result instead of a model with blank
 * fields.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.baseOrder.model.ProductStore
import com.evdarex.productdetailpage.model.YourSelectedStoreUiModel
import java.util.Optional
import javax.inject.Inject

class YourSelectedStoreUiModelFactory @Inject constructor() {

    fun create(productStore: Optional<ProductStore>): Optional<YourSelectedStoreUiModel> {
        return if (productStore.isPresent) {
            val store = productStore.get()
            // Only the store's number, name, address and delivery flag are copied; the other fields
            // keep their defaults.
            val yourSelectedStoreUiModel = YourSelectedStoreUiModel(
                storeNumber = store.storeNumber,
                name = store.name,
                street = store.street,
                city = store.city,
                state = store.state,
                zip = store.zip,
                isOfferingDelivery = store.offersDelivery,
            )
            Optional.of(yourSelectedStoreUiModel)
        } else {
            // Callers can rely on an empty Optional here meaning no store is selected, never on
            // null.
            Optional.empty()
        }
    }
}
