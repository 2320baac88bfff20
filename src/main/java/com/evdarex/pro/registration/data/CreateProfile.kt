/*
 * Declares a suspending, argument-free call that returns a ProfileStatus.
 */
package com.evdarex.pro.registration.data

import com.evdarex.pro.registration.data.repository.profile.ProfileStatus

interface CreateProfile {
    suspend operator fun invoke(): ProfileStatus
}
