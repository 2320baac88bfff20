/*
 * Backs the pickup-store setting with the current user. Reading converts the user's saved pickup
 * store. Writing stores it on the user and then moves the cart to that store's number.
 */
package com.evdarex.pro.view.storelocator

import com.evdarex.pro.network.error.ServiceError
import com.evdarex.pro.repository.cart.CartRepository
import com.evdarex.pro.repository.user.UserRepository
import com.evdarex.storelocator.core.PickupStoreDatasource
import com.evdarex.storelocator.core.Store
import javax.inject.Inject

class UserPickupStoreDatasource @Inject constructor(
    val userRepository: UserRepository,
    val cartRepository: CartRepository,
) : PickupStoreDatasource {

    /**
     * Read from the repository on every access, with no cached copy; a user without a pickup store
     * yields null.
     */
    override var value: Store?
        get() = userRepository.getCurrentUser().pickupStore?.toLocatorStore()
        set(value) {
            // Assigning null is ignored, so the saved pickup store is never cleared here.
            value?.let { setAsPickupStoreInRepositories(value) }
        }

    private fun setAsPickupStoreInRepositories(value: Store) = with(userRepository) {
        val user = getCurrentUser().apply {
            pickupStore = value.toModelStore()
        }
        updateUser(user)
        // Both callback methods do nothing, so the setter neither waits for nor reacts to the cart
        // result.
        cartRepository.updateStoreForCart(value.storenum, object : CartRepository.StoreUpdateCallback {
            override fun onStoreUpdated() {}

            override fun onStoreUpdateFailed(serviceError: ServiceError) {}
        })
    }
}
