package com.evdarex.pro.registration.data.repository.registrationstatus

import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationFlag.REGISTRATION_COMPLETED

/**
 * Exact set equality: any extra flag, or an empty set, gives false.
 */
internal fun Set<RegistrationFlag>.isComplete(): Boolean {
  return this == setOf(REGISTRATION_COMPLETED)
}

/**
 * A registration status of the signed-in profile (see toRegistrationFlags); the notices and gated
 * dialogs are shown in [priority] order, lowest first.
 */
enum class RegistrationFlag(val priority: Int) {
  CREATE_PROFILE(0),
  ADD_ACCOUNT(1),
  VERIFY_EMAIL_ADDRESS(2),
  REJECTED_ACCOUNT(3),
  INACTIVE_DISABLED_ACCOUNT(4),
  REGISTRATION_COMPLETED(5),
}
