/*
 * Makes the given address the current user's delivery address, after converting it with toAddress,
 * and then passes the changed user to the repository's updateUser.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.checkout.domain.UpdateDefaultDeliveryAddressUsecase
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.repository.user.UserRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)

class UserUpdateDefaultDeliveryAddress @Inject constructor(
    val userRepository: UserRepository
) : UpdateDefaultDeliveryAddressUsecase {
    override operator fun invoke(address: AddressModel) {
        val user = userRepository.currentUser
        user.deliveryAddress = address.toAddress()
        userRepository.updateUser(user)
    }
}
