/*
 * Keeps a per-profile incomplete-registration flag in the "appStorage" shelf, using its own key
 * prefix. Its keys differ from the complete-status keys from the sixth character onward, so both
 * flags can be stored for the same profile without overwriting each other. A missing or empty
 * profile id makes reads return null and writes do nothing.
 */
package com.evdarex.pro.registration.data.repository.tracker.shelf

import com.evdarex.pro.bid.core.GetProfileId
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.data.repository.tracker.IncompleteStatusRepository
import com.squareup.anvil.annotations.ContributesBinding
import com.toddway.shelf.Shelf
import javax.inject.Inject
import javax.inject.Named

@ContributesBinding(AppScope::class)
class ShelfIncompleteStatusRepository @Inject constructor(
    private val getProfileId: GetProfileId,
    @Named("appStorage") private val shelf: Shelf
) : IncompleteStatusRepository {

    override suspend fun setIncompleteStatus(isIncomplete: Boolean) {
        val id = getProfileId()
        // Returning here keeps every call without a profile id from writing to the one shared key
        // made of the bare prefix.
        if (id.isNullOrEmpty()) return
        shelf.item(id.toKey()).put(isIncomplete)
    }

    override suspend fun getIncompleteStatus(): Boolean? {
        val id = getProfileId()
        return if (!id.isNullOrEmpty()) {
            shelf.item(id.toKey()).get(Boolean::class)
        } else {
            null
        }
    }

    companion object {
        private const val SHELF_INCOMPLETE_STATUS_KEY_PREFIX = "shelf_incomplete_status_for_a_user_"

        /**
         * For example, the id "42" becomes the key "shelf_incomplete_status_for_a_user_42".
         */
        private fun String.toKey(): String = "$SHELF_INCOMPLETE_STATUS_KEY_PREFIX$this"
    }
}
