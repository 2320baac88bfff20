/*
 * Tells registration gating whether the current user has a pickup store; Anvil binds it as the
 * app-scope UserStoreChecker.
 */
package com.evdarex.pro.provider.registration

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.feature.gating.UserStoreChecker
import com.evdarex.pro.repository.user.UserRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class AppUserStoreChecker @Inject constructor(
    val userRepository: UserRepository
): UserStoreChecker {
    override fun isStoreSelected(): Boolean {
        // This is also false when there is no current user.
        val result = userRepository.currentUser?.pickupStore != null
        return result
    }
}
