/*
 * Makes the given payment id the current user's default payment method by changing the user object
 * from the repository and passing it back to updateUser.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.pro.checkout.domain.SetDefaultPaymentUsecase
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.repository.user.UserRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SetUserDefaultPayment @Inject constructor(
    val userRepository: UserRepository,
) : SetDefaultPaymentUsecase {
    override fun invoke(paymentId: String) {
        val currentUser = userRepository.currentUser
        currentUser.defaultPaymentMethodId = paymentId
        userRepository.updateUser(currentUser)
    }
}
