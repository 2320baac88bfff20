/*
 * Supplies the checkout delivery address. It uses the current user's saved delivery address when
 * one exists. Otherwise it fetches the self address from the checkout service and renames it with
 * the localized business-address string. The service is called only when the user has no delivery
 * address.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.base.ui.GetString
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.R
import com.evdarex.pro.checkout.domain.DeliveryAddressProvider
import com.evdarex.pro.checkout.domain.toAddressModel
import com.evdarex.pro.checkout.network.CheckoutService
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.repository.user.UserRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class UserDeliveryAddressProvider @Inject constructor(
    val userRepository: UserRepository,
    val checkoutService: CheckoutService,
    val getString: GetString,
) : DeliveryAddressProvider {
    override suspend fun invoke(): AddressModel =
        userRepository.currentUser.deliveryAddress?.toAddressModel() ?: checkoutService
            .getSelfAddress()
            .toAddressModel()
            .copy(locationName = getString(R.string.business_address))
}
