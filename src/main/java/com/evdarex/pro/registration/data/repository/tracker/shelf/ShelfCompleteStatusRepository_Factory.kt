/*
 * Supplies ShelfCompleteStatusRepository instances to Dagger from providers for the profile-id
 * lookup and the shelf store. get() resolves both providers on every call and passes the values to
 * newInstance, which calls the constructor, while create() only stores the two providers.
 */
package com.evdarex.pro.registration.data.repository.tracker.shelf

import com.evdarex.pro.bid.core.GetProfileId
import com.toddway.shelf.Shelf
import dagger.internal.Factory
import javax.inject.Provider

public class ShelfCompleteStatusRepository_Factory(
  private val getProfileId: Provider<GetProfileId>,
  private val shelf: Provider<Shelf>,
) : Factory<ShelfCompleteStatusRepository> {
  public override fun `get`(): ShelfCompleteStatusRepository = newInstance(
      getProfileId.`get`(),
      shelf.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      getProfileId: Provider<GetProfileId>,
      shelf: Provider<Shelf>,
    ): ShelfCompleteStatusRepository_Factory = ShelfCompleteStatusRepository_Factory(getProfileId,
        shelf)

    // Builds the repository directly from values that have already been resolved.
    @JvmStatic
    public fun newInstance(getProfileId: GetProfileId, shelf: Shelf): ShelfCompleteStatusRepository
        = ShelfCompleteStatusRepository(getProfileId, shelf)
  }
}
