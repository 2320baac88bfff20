/*
 * Supplies RegistrationFlagResolver instances and takes the tracker from a provider each time one
 * is requested; create wraps the provider, and newInstance calls the constructor directly.
 */
package com.evdarex.pro.registration.data.repository.registrationstatus

import com.evdarex.pro.registration.status.tracker.RegistrationStatusTracker
import dagger.internal.Factory
import javax.inject.Provider

class RegistrationFlagResolver_Factory(
  private val registrationStatusTracker: Provider<RegistrationStatusTracker>,
) : Factory<RegistrationFlagResolver> {
  /**
   * Nothing is cached: every get() constructs a new resolver around the tracker that the provider
   * yields at that moment.
   */
  override fun get(): RegistrationFlagResolver =
      newInstance(registrationStatusTracker.get())

  companion object {
    @JvmStatic
    fun create(registrationStatusTracker: Provider<RegistrationStatusTracker>):
        RegistrationFlagResolver_Factory =
        RegistrationFlagResolver_Factory(registrationStatusTracker)

    @JvmStatic
    fun newInstance(registrationStatusTracker: RegistrationStatusTracker): RegistrationFlagResolver
        = RegistrationFlagResolver(registrationStatusTracker)
  }
}
