/*
 * Builds RegistrationStatusTracker objects for Dagger. An instance keeps two Providers, and each
 * get call takes a repository from each one and passes both to newInstance. create wraps the
 * providers in a new factory, while newInstance calls the constructor directly with repositories
 * already in hand.
 */
package com.evdarex.pro.registration.status.tracker

import com.evdarex.pro.registration.data.repository.tracker.CompleteStatusRepository
import com.evdarex.pro.registration.data.repository.tracker.IncompleteStatusRepository

import dagger.internal.Factory

import javax.inject.Provider

public class RegistrationStatusTracker_Factory(
  private val incompleteStatusRepository: Provider<IncompleteStatusRepository>,
  private val completeStatusRepository: Provider<CompleteStatusRepository>,
) : Factory<RegistrationStatusTracker> {
  /**
   * Builds a new tracker on every call, with repositories taken from the providers at that moment.
   */
  override fun `get`(): RegistrationStatusTracker = newInstance(incompleteStatusRepository.get(),
      completeStatusRepository.get())

  public companion object {
    // JvmStatic lets Java callers use create without going through Companion.
    @JvmStatic
    public fun create(incompleteStatusRepository: Provider<IncompleteStatusRepository>,
        completeStatusRepository: Provider<CompleteStatusRepository>):
        RegistrationStatusTracker_Factory =
        RegistrationStatusTracker_Factory(incompleteStatusRepository, completeStatusRepository)

    @JvmStatic
    public fun newInstance(incompleteStatusRepository: IncompleteStatusRepository,
        completeStatusRepository: CompleteStatusRepository): RegistrationStatusTracker =
        RegistrationStatusTracker(incompleteStatusRepository, completeStatusRepository)
  }
}
