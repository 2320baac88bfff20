/*
 * Holds the currently chosen profile group, defaulting to PAINTING_PRO, in one injected instance.
 */
package com.evdarex.pro.registration.data.repository.profiletype

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileTypeRepository @Inject constructor() {
    var profileType: ProfileType = ProfileType.PAINTING_PRO
}
