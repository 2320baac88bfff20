/*
 * Builds ShelfIncompleteStatusRepository instances for Dagger from providers of a GetProfileId and
 * a Shelf. get resolves both providers and passes the values to newInstance, which calls the
 * constructor directly.
 */
package com.evdarex.pro.registration.data.repository.tracker.shelf

import com.evdarex.pro.bid.core.GetProfileId
import com.toddway.shelf.Shelf
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class ShelfIncompleteStatusRepository_Factory(
  private val getProfileId: Provider<GetProfileId>,
  private val shelf: Provider<Shelf>,
) : Factory<ShelfIncompleteStatusRepository> {
  /**
   * Every call resolves both providers again and returns a new repository, because this factory
   * keeps no instance.
   */
  public override fun `get`(): ShelfIncompleteStatusRepository = newInstance(getProfileId.get(),
      shelf.get())

  public companion object {
    @JvmStatic
    public fun create(getProfileId: Provider<GetProfileId>, shelf: Provider<Shelf>):
        ShelfIncompleteStatusRepository_Factory = ShelfIncompleteStatusRepository_Factory(getProfileId, shelf)

    @JvmStatic
    public fun newInstance(getProfileId: GetProfileId, shelf: Shelf): ShelfIncompleteStatusRepository =
        ShelfIncompleteStatusRepository(getProfileId, shelf)
  }
}
