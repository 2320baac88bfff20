/*
 * Holds two file-backed Shelf stores, one for user data and one for app data, both under the
 * injected cache directory and both serialized with Moshi; the getters hand back the same two
 * instances each time.
 */
package com.evdarex.pro

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.toddway.shelf.FileStorage
import com.toddway.shelf.MoshiSerializer
import com.toddway.shelf.Shelf
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@ContributesEntryPoint(clazz = AppScope::class)
@Singleton
class ShelfProvider
@Inject
constructor(@Named("cacheDir") val cacheDir: File) {

    // Separate subdirectories keep user and app entries apart on disk.
    private val userStorage: Shelf =
        Shelf(FileStorage(File(cacheDir, "shelf-user")), MoshiSerializer())
    private val appStorage: Shelf =
        Shelf(FileStorage(File(cacheDir, "shelf-app")), MoshiSerializer())

    fun getUserStorage(): Shelf {
        return userStorage
    }

    fun getAppStorage(): Shelf {
        return appStorage
    }
}
