/*
 * Dagger module contributed to AppScope. It provides the user and app Shelf instances from
 * ShelfProvider under separate names, and adds a user-storage-clearing action to the logoutActions
 * set.
 */
package com.evdarex.pro

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo
import com.toddway.shelf.Shelf
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

@Module
@ContributesTo(AppScope::class)
class ShelfModule {
    @Provides
    @Named("userStorage")
    fun getUserStorage(shelfProvider: ShelfProvider): Shelf {
        return shelfProvider.getUserStorage()
    }
    @Provides
    @Named("appStorage")
    fun getAppStorage(shelfProvider: ShelfProvider): Shelf {
        return shelfProvider.getAppStorage()
    }

    @Provides
    @IntoSet
    @Named("logoutActions")
    fun deleteUserStorageAction(shelfProvider: ShelfProvider): () -> Unit {
        // The lambda calls getUserStorage when the logout action runs, not when the action is
        // provided, so it clears whatever user storage exists at that moment.
        return {
            shelfProvider.getUserStorage().clear()
        }
    }
}
