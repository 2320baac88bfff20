/*
 * Stores a boolean for each profile that records whether registration is complete, in the shelf
 * store named "appStorage". Both methods first look up the current profile id and derive the
 * storage key from it, so a value written for one profile is not read back for another.
 */
package com.evdarex.pro.registration.data.repository.tracker.shelf

import com.evdarex.pro.bid.core.GetProfileId
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.data.repository.tracker.CompleteStatusRepository
import com.squareup.anvil.annotations.ContributesBinding
import com.toddway.shelf.Shelf
import javax.inject.Inject
import javax.inject.Named

@ContributesBinding(AppScope::class)
class ShelfCompleteStatusRepository @Inject constructor(
    private val getProfileId: GetProfileId,
    @Named("appStorage") private val shelf: Shelf
) : CompleteStatusRepository {

    override suspend fun setCompleteStatus(isComplete: Boolean) {
        val id = getProfileId()
        // Without a profile id the write is dropped silently instead of being stored under the
        // bare prefix.
        if (id.isNullOrEmpty()) return
        shelf.item(id.toKey()).put(isComplete)
    }

    override suspend fun getCompleteStatus(): Boolean? {
        val id = getProfileId()
        return if (!id.isNullOrEmpty()) {
            shelf.item(id.toKey()).get(Boolean::class)
        } else {
            null
        }
    }

    companion object {
        private const val SHELF_COMPLETE_STATUS_KEY_PREFIX = "shelf_complete_status_for_a_user_"

        /**
         * For example, the id "42" becomes the key "shelf_complete_status_for_a_user_42".
         */
        private fun String.toKey(): String = "$SHELF_COMPLETE_STATUS_KEY_PREFIX$this"
    }
}
