/*
 * Tells checkout whether the current user's pickup store offers delivery.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.pro.checkout.domain.DeliveryStoreProvider
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.repository.user.UserRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class AppDeliveryStoreProvider
@Inject
constructor(
    private val userRepository: UserRepository
) : DeliveryStoreProvider
{
    /**
     * Returns true if the user's store supports delivery
     */
    override fun invoke(): Boolean {
        // checkNotNull throws IllegalStateException when the user has no pickup store, so this
        // must only be called once one is set.
        return checkNotNull(userRepository.currentUser.pickupStore).isDeliveryEnabled
    }
}
