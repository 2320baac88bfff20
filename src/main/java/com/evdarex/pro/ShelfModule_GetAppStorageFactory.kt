/*
 * Supplies the app-level Shelf to the injection graph: get() takes a ShelfProvider from its
 * Provider on each call and passes it, with the module, to getAppStorage, which delegates to
 * ShelfModule.
 */
package com.evdarex.pro

import com.toddway.shelf.Shelf
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class ShelfModule_GetAppStorageFactory(
    private val module: ShelfModule,
    private val shelfProvider: Provider<ShelfProvider>,
) : Factory<Shelf> {
  override fun get(): Shelf = getAppStorage(module, shelfProvider.get())

  public companion object {
    @JvmStatic
    public fun create(module: ShelfModule,
        shelfProvider: Provider<ShelfProvider>): ShelfModule_GetAppStorageFactory =
        ShelfModule_GetAppStorageFactory(module, shelfProvider)

    // Throws NullPointerException with the quoted message if the module returns null, so callers
    // never receive a null Shelf.
    @JvmStatic
    public fun getAppStorage(module: ShelfModule, shelfProvider: ShelfProvider): Shelf =
        Preconditions.checkNotNull(module.getAppStorage(shelfProvider),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
