/*
 * Holds parameter entries in one map keyed by entry id, so callers register values, look them up
 * by id, and clear them all at once.
 */
package com.evdarex.productdetailpage.registry

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadProductParamsRegistry @Inject constructor() {
    companion object {
        class EntryNotFound(entryName: String) : Exception("Cannot load entry $entryName")
    }

    private val registeredEntries =
        mutableMapOf<String, LoadProductParamsRegistryEntry>()

    fun registerEntry(entry: LoadProductParamsRegistryEntry) {
        // Registering an id that is already present replaces the earlier entry.
        registeredEntries[entry.id] = entry
    }

    fun getEntryById(id: String): LoadProductParamsRegistryEntry? {
        // Returns null for an id that was never registered or was removed by clear.
        return registeredEntries[id]
    }

    fun clear() {
        registeredEntries.clear()
    }

}
