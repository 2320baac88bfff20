package com.evdarex.pro.registration.data.repository.registrationstatus

import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationFlag.REGISTRATION_COMPLETED

/**
 * Exact set equality: any extra flag, or an empty set, gives false.
 */
internal fun Set<RegistrationFlag>.isComplete(): Boolean {
  return this == setOf(REGISTRATION_COMPLETED)
}
