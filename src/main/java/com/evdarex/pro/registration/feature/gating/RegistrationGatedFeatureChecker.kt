/*
 * Decides whether a feature context is gated from the cached registration flags, using the
 * flag-to-contexts map built once at construction.
 */
package com.evdarex.pro.registration.feature.gating

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationFlag
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class RegistrationGatedFeatureChecker @Inject constructor(
  private val repository: RegistrationStatusRepository,
  factory: RegistrationFlagGatedFeaturesFactory
) : GatedFeatureChecker {
  private val registrationFlagGatedFeatures: Map<RegistrationFlag, Set<GatedFeatureContext>> =
    factory.create()

  override fun isGated(context: GatedFeatureContext): Boolean =
    isGatedForContext(context, repository.getAllCached())

  /**
   * Only the first cached flag counts: with [REJECTED_ACCOUNT], ORDER_HISTORY is gated, and with
   * [CREATE_PROFILE] it is not. An empty list or an unmapped flag gives false.
   */
  private fun isGatedForContext(
    context: GatedFeatureContext,
    flags: List<RegistrationFlag>
  ): Boolean =
    registrationFlagGatedFeatures[flags.firstOrNull()]?.contains(context) ?: false
}
