/*
 * A Shelf that stores files under /tmp with Moshi serialization, built when this file's class
 * initializes.
 */
@file:JvmName("ShelfModuleKt")

package com.evdarex.pro

import com.toddway.shelf.FileStorage
import com.toddway.shelf.MoshiSerializer
import com.toddway.shelf.Shelf
import java.io.File

val TMP_DIR = File("/tmp")
val TMP_DIR_SHELF = Shelf(FileStorage(TMP_DIR), MoshiSerializer())
