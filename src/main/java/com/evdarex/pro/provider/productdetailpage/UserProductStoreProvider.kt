/*
 * Builds the product page's store from the current user's pickup store and reports a missing store
 * or any thrown exception as a failed Result instead of throwing; Anvil binds it as the app-scope
 * ProductStoreProvider.
 */
package com.evdarex.pro.provider.productdetailpage

import com.evdarex.baseOrder.domain.ProductStoreProvider
import com.evdarex.baseOrder.model.ProductStore
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.repository.user.UserRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@ContributesBinding(scope = AppScope::class)
class UserProductStoreProvider @Inject constructor(
    private val userRepository: UserRepository
) : ProductStoreProvider {
    override suspend fun provide(): Result<ProductStore> = withContext(Dispatchers.Main) {
        try {
            // A null pickup store throws an IllegalStateException here, which the catch below
            // turns into a failure.
            val store = userRepository.getCurrentUser().pickupStore ?: error("Store is not available")
            Result.success(
                ProductStore(
                    storeNumber = store.number,
                    name = store.name,
                    street = store.streetAddress,
                    city = store.city,
                    state = store.state,
                    zip = store.zip,
                    offersDelivery = store.isDeliveryEnabled
                )
            )
        } catch (e: Exception) {
            // The failure carries the original exception, such as the "Store is not available"
            // one.
            Result.failure(e)
        }
    }
}
