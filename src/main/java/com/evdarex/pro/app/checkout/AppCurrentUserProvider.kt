/*
 * Exposes the current user profile to checkout as a PersonModel, and Anvil binds it in the app
 * scope.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.pro.checkout.domain.CurrentUserProvider
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.repository.user.UserRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AppCurrentUserProvider @Inject constructor(
    val userRepository: UserRepository,
) : CurrentUserProvider {

    /**
     * Converts the profile on each call, so later edits to the stored user are seen.
     */
    override fun invoke(): PersonModel = with(userRepository.currentUser) {
        toPersonModel()
    }

}
