/*
 * Writes contact details edited during checkout back to the stored user profile through the user
 * repository.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.pro.checkout.presentation.CurrentUserUpdater
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.repository.user.UserRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AppCurrentUserUpdater @Inject constructor(
    val userRepository: UserRepository,
) : CurrentUserUpdater {

    override fun update(user: PersonModel) {
        val currentUser = userRepository.currentUser
        // Overwrites only the four contact fields on the current profile object, and leaves its
        // other data unchanged.
        currentUser.run {
            firstName = user.firstName
            lastName = user.lastName
            emailAddress = user.email
            phoneNumber = user.phoneNumber
        }
        // Saves the changed profile through the repository once all four fields have been set.
        userRepository.updateUser(currentUser)
    }
}
