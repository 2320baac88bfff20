package com.evdarex.pro.registration.data.repository.registrationstatus

import com.evdarex.pro.registration.R

import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationFlag.REGISTRATION_COMPLETED

/**
 * Exact set equality: any extra flag, or an empty set, gives false.
 */
internal fun Set<RegistrationFlag>.isComplete(): Boolean {
  return this == setOf(REGISTRATION_COMPLETED)
}

/**
 * A registration status of the signed-in profile (see toRegistrationFlags); the notices and gated
 * dialogs are shown in [priority] order, lowest first. The first flag's [containerTitle] heads the
 * notices container and its [containerBackground] (an ARGB colour) fills it; a null background
 * keeps the container's gradient.
 */
enum class RegistrationFlag(
  val priority: Int,
  val containerTitle: Int? = null,
  val containerBackground: Long? = null,
) {
  CREATE_PROFILE(0, R.string.complete_your_registration),
  ADD_ACCOUNT(1, R.string.complete_your_registration),
  VERIFY_EMAIL_ADDRESS(2, R.string.complete_your_registration),
  REJECTED_ACCOUNT(3, containerBackground = 0xFFB00020),
  INACTIVE_DISABLED_ACCOUNT(4, containerBackground = 0xFFB00020),
  REGISTRATION_COMPLETED(5, containerBackground = 0xFF2E7D32),
}
