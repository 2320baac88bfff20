/*
 * Loads the current account's registration status strings from the profile service, turns them
 * into RegistrationFlag values and publishes the set through a StateFlow. fetch() is the path that
 * refreshes it: it reads the statuses, reports them to the tracker, orders them by priority,
 * passes them to the resolver and then stores them. remove() edits the stored set, and the cached
 * getters return whatever was last stored, which is empty before the first fetch.
 */
package com.evdarex.pro.registration.data.repository.registrationstatus

import com.evdarex.base.ui.mutate
import com.evdarex.pro.bid.core.GetProfileId
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.registration.data.GetAccountId
import com.evdarex.pro.registration.data.network.ProfileService
import com.evdarex.pro.registration.status.tracker.RegistrationStatusTracker
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Compared with a caught exception's message to recognise a forbidden response from the account
 * lookup.
 */
const val ACCOUNT_ISSUE_MESSAGE = "HTTP 403 Forbidden"

fun List<String>.toRegistrationFlags(): Set<RegistrationFlag> {
  // Unknown strings are dropped and duplicates collapse, so ["LINKED", "FOO", "LINKED"] gives
  // {REGISTRATION_COMPLETED}.
  return mapNotNull { status ->
    when (status) {
      "UNLINKED" -> RegistrationFlag.ADD_ACCOUNT
      "LINKED" -> RegistrationFlag.REGISTRATION_COMPLETED
      "UNVERIFIED" -> RegistrationFlag.VERIFY_EMAIL_ADDRESS
      "NO_PROFILE" -> RegistrationFlag.CREATE_PROFILE
      "REJECTED" -> RegistrationFlag.REJECTED_ACCOUNT
      else -> null
    }
  }.toSet()
}

@ContributesEntryPoint(clazz = AppScope::class)
class RegistrationStatusRepository @Inject constructor(
  private val profileService: ProfileService,
  private val getProfileId: GetProfileId,
  private val getAccountId: GetAccountId,
  private val registrationStatusTracker: RegistrationStatusTracker,
  private val registrationFlagResolver: RegistrationFlagResolver,
  private val bypassForbiddenLoginFlag: BypassFeatureFlag
) {

  private val _flow = MutableStateFlow<Set<RegistrationFlag>>(emptySet())
  val flow: StateFlow<Set<RegistrationFlag>> = _flow

  val defaultStatus = listOf<String>()
  private suspend fun statusStrings(): List<String> {
    return try {
      val id = getProfileId()
      val accounts = profileService.accounts(profileId = id)
      val accountId = getAccountId()
      // Prefers the account whose number matches the stored account id, otherwise the first one;
      // an empty account list makes first() throw, and the generic catch below turns that into the
      // default empty status.
      val account = accounts.find { accountId == it.accountNumber } ?: accounts.first()
      account.status
    } catch (e: CancellationException) {
      // Rethrown so that coroutine cancellation is not swallowed by the catch-all branch below.
      throw e
    } catch (e: Exception) {
      // A forbidden response is treated as a linked account when the bypass flag is on
      if (bypassForbiddenLoginFlag.isEnabled && e.message == ACCOUNT_ISSUE_MESSAGE) {
        listOf("LINKED")
      } else {
        defaultStatus
      }
    }
  }

  suspend fun isProfileComplete() = statusStrings().toRegistrationFlags().isComplete()

  suspend fun fetch(): Set<RegistrationFlag> {
    return withContext(Dispatchers.IO) {
      val statusFlags = statusStrings()
        .toRegistrationFlags()
      // The tracker receives the flags before they are sorted and before the resolver is given
      // them.
      registrationStatusTracker.track(statuses = statusFlags)
      val flags = statusFlags
        .sortedBy { it.priority }
        .toMutableSet()
      registrationFlagResolver.resolve(flags)
      // Stored only after resolve, so collectors and the cached getters see the set as the
      // resolver left it.
      _flow.value = flags
      flow.value
    }
  }

  private suspend fun removedCompleteNotice(flags: MutableSet<RegistrationFlag>) {
    if (registrationStatusTracker.isCompleteStatusShouldBeAttached().not()) {
      flags.remove(RegistrationFlag.REGISTRATION_COMPLETED)
    }
  }

  fun remove(flag: RegistrationFlag) {
    _flow.mutate {
      // Builds a new set without the flag; if the flag is absent, the contents stay the same.
      filter { element -> element != flag }.toSet()
    }
  }

  @Deprecated(
    message = "Since this call is synchronous, it must rely on values stored in memory that may not be up to date",
    replaceWith = ReplaceWith(expression = "fetch()")
  )
  fun getAllCached() = flow.value.toList()

  @Deprecated(
    message = "Since this call is synchronous, it must rely on values stored in memory that may not be up to date",
    replaceWith = ReplaceWith(expression = "fetch().firstOrNull()")
  )
  fun getFirstCached() = flow.value.firstOrNull()
}
