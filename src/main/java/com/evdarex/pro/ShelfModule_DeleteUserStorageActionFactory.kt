/*
 * Dagger factory for the logout action. Each get resolves ShelfProvider from its Provider and
 * passes it to the module's method. The static helper rejects a null result with the given
 * message, and create is the construction entry point.
 */
package com.evdarex.pro

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ShelfModule_DeleteUserStorageActionFactory(
  private val module: ShelfModule,
  private val shelfProvider: Provider<ShelfProvider>,
) : Factory<() -> Unit> {
  override fun `get`(): () -> Unit = deleteUserStorageAction(module, shelfProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ShelfModule, shelfProvider: Provider<ShelfProvider>):
        ShelfModule_DeleteUserStorageActionFactory =
        ShelfModule_DeleteUserStorageActionFactory(module, shelfProvider)

    @JvmStatic
    fun deleteUserStorageAction(module: ShelfModule, shelfProvider: ShelfProvider): () -> Unit =
        Preconditions.checkNotNull(module.deleteUserStorageAction(shelfProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
