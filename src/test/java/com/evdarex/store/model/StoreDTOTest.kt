/*
 * Checks StoreDTO's distance comparator and cleanName on instances that Gson builds from minimal
 * name-and-distance JSON.
 */
package com.evdarex.store.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class StoreDTOTest {

    private fun store(name: String, distance: Double, default: Boolean = false): StoreDTO =
        Gson().fromJson("""{"name":"$name","distance":$distance}""", StoreDTO::class.java)
            .apply { isDefaultPickupStore = default }

    @Test
    fun defaultPickupStoreFirstThenNearest() {
        // The default store sorts first even though it is farthest at 20.0; the rest go by
        // ascending distance, 1.0 then 9.0.
        val stores = listOf(store("far", 9.0), store("near", 1.0), store("mine", 20.0, default = true))

        assertEquals(listOf("mine", "near", "far"), stores.sortedWith(StoreDTO.StoreDistanceComparator()).map { it.name })
    }

    @Test
    fun cleanNameCapitalisesEveryWordOfEachPart() {
        // The " - " between parts collapses to "-", and each word is capitalised.
        assertEquals("Main Street-North Side", store("main street - north side", 0.0).cleanName)
    }
}
