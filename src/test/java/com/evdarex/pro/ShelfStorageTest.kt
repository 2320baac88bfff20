package com.evdarex.pro

import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Sign-out rule of the storage module: the logout action empties the signed-in user's storage and
 * keeps the app's own storage.
 */
class ShelfStorageTest {

    @Test
    fun logoutActionClearsUserStorageOnly() {
        val provider = ShelfProvider(Files.createTempDirectory("shelf").toFile())
        val module = ShelfModule()
        module.getUserStorage(provider).item("recentSearches").put(listOf("primer"))
        module.getAppStorage(provider).item("lastVersion").put("10.49.1")

        module.deleteUserStorageAction(provider).invoke()

        assertNull(provider.getUserStorage().item("recentSearches").getList(String::class))
        assertEquals("10.49.1", provider.getAppStorage().item("lastVersion").get(String::class))
    }
}
