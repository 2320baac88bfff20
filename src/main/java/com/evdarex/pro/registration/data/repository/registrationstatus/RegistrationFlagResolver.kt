/*
 * Prunes a mutable set of registration flags in place and asks the status tracker whether the
 * completed notice stays; resolve returns nothing, so callers read the set afterwards.
 */
package com.evdarex.pro.registration.data.repository.registrationstatus

import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationFlag.REGISTRATION_COMPLETED
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationFlag.REJECTED_ACCOUNT
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationFlag.VERIFY_EMAIL_ADDRESS
import com.evdarex.pro.registration.status.tracker.RegistrationStatusTracker
import javax.inject.Inject

class RegistrationFlagResolver @Inject constructor(
  private val registrationStatusTracker: RegistrationStatusTracker
) {

  suspend fun resolve(
    flags: MutableSet<RegistrationFlag>,
  ) {
    // Branches are exclusive: when REGISTRATION_COMPLETED is present the second rule is skipped;
    // otherwise {REJECTED_ACCOUNT, VERIFY_EMAIL_ADDRESS} becomes {VERIFY_EMAIL_ADDRESS}.
    when {
      REGISTRATION_COMPLETED in flags -> flags.removedCompleteNotice()
      REJECTED_ACCOUNT in flags && VERIFY_EMAIL_ADDRESS in flags -> {
        flags.remove(REJECTED_ACCOUNT)
      }
    }
  }

  private suspend fun MutableSet<RegistrationFlag>.removedCompleteNotice() {
    val shouldBeAttached = registrationStatusTracker.isCompleteStatusShouldBeAttached()
    // A false answer drops the completed flag, which empties a set that held only that flag.
    if (!shouldBeAttached) {
      remove(REGISTRATION_COMPLETED)
    }
  }
}
