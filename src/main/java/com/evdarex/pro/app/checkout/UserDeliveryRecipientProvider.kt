/*
 * Returns the checkout delivery recipient. It prefers the recipient stored in the pickup person
 * repository. If none is stored, it builds one from the current user's first and last names, with
 * an empty string as the leading argument. Either result is then converted to a PersonModel.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.pro.checkout.domain.DeliveryRecipientProvider
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.model.cart.DeliveryRecipient
import com.evdarex.pro.repository.cart.PickupPersonRepository
import com.evdarex.pro.repository.user.UserRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class UserDeliveryRecipientProvider @Inject constructor(
    val userRepository: UserRepository,
    val pickupPersonRepository: PickupPersonRepository,
) : DeliveryRecipientProvider {
    override suspend fun invoke(): PersonModel = (
        pickupPersonRepository.getDeliveryRecipient()
            ?: DeliveryRecipient(
                "",
                userRepository.currentUser.firstName,
                userRepository.currentUser.lastName,
            )
        ).toPersonModel()
}
