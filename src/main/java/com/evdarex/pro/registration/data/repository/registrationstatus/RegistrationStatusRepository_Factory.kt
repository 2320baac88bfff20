/*
 * Builds RegistrationStatusRepository instances for Dagger by holding one Provider for each of the
 * six constructor dependencies and resolving them only when an instance is requested. get() asks
 * every provider for a value and hands the results to newInstance, which calls the constructor
 * directly, while create() just wraps the six providers in a new factory. The argument order in
 * get(), create() and newInstance() must match the repository constructor, because all arguments
 * are passed by position.
 */
package com.evdarex.pro.registration.data.repository.registrationstatus

import com.evdarex.pro.bid.core.GetProfileId
import com.evdarex.pro.registration.data.GetAccountId
import com.evdarex.pro.registration.data.network.ProfileService
import com.evdarex.pro.registration.status.tracker.RegistrationStatusTracker
import dagger.internal.Factory
import javax.inject.Provider

public class RegistrationStatusRepository_Factory(
  private val profileService: Provider<ProfileService>,
  private val getProfileId: Provider<GetProfileId>,
  private val getAccountId: Provider<GetAccountId>,
  private val registrationStatusTracker: Provider<RegistrationStatusTracker>,
  private val registrationFlagResolver: Provider<RegistrationFlagResolver>,
  private val bypassForbiddenLoginFlag: Provider<BypassFeatureFlag>,
) : Factory<RegistrationStatusRepository> {
  /**
   * Each call pulls values from all six providers again, so whether dependencies are shared
   * between repositories depends on how those providers are scoped.
   */
  public override fun `get`(): RegistrationStatusRepository = newInstance(
      profileService.`get`(),
      getProfileId.`get`(),
      getAccountId.`get`(),
      registrationStatusTracker.`get`(),
      registrationFlagResolver.`get`(),
      bypassForbiddenLoginFlag.`get`(),
  )

  public companion object {
    // JvmStatic exposes create and newInstance as static methods to Java callers.
    @JvmStatic
    public fun create(
      profileService: Provider<ProfileService>,
      getProfileId: Provider<GetProfileId>,
      getAccountId: Provider<GetAccountId>,
      registrationStatusTracker: Provider<RegistrationStatusTracker>,
      registrationFlagResolver: Provider<RegistrationFlagResolver>,
      bypassForbiddenLoginFlag: Provider<BypassFeatureFlag>,
    ): RegistrationStatusRepository_Factory = RegistrationStatusRepository_Factory(profileService,
        getProfileId, getAccountId, registrationStatusTracker, registrationFlagResolver,
        bypassForbiddenLoginFlag)

    // Lets callers that already hold the dependencies build the repository without going through
    // providers.
    @JvmStatic
    public fun newInstance(
      profileService: ProfileService,
      getProfileId: GetProfileId,
      getAccountId: GetAccountId,
      registrationStatusTracker: RegistrationStatusTracker,
      registrationFlagResolver: RegistrationFlagResolver,
      bypassForbiddenLoginFlag: BypassFeatureFlag,
    ): RegistrationStatusRepository = RegistrationStatusRepository(profileService, getProfileId,
        getAccountId, registrationStatusTracker, registrationFlagResolver, bypassForbiddenLoginFlag)
  }
}
