/*
 * Gives the categories module the current user's pickup store number, or null when there is no
 * user, store or number.
 */
package com.evdarex.pro.provider.productcategories

import com.evdarex.pro.repository.user.UserRepository
import com.evdarex.productcategories.util.ProfileProvider

import javax.inject.Inject

class AppProfileProvider @Inject constructor(val userRepository: UserRepository) :
    ProfileProvider {
    override val storeNumber: String?
        get() = userRepository.getCurrentUser()?.getPickupStore()?.getNumber()
}
