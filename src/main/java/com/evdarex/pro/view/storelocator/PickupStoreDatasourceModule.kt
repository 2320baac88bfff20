/*
 * Picks, at injection time, which PickupStoreDatasource the app graph hands out, based on whether
 * UserRepository reports a current user. Both candidates arrive as Providers, so only the chosen
 * one is built; the simple one is a singleton created with a null argument.
 */
package com.evdarex.pro.view.storelocator

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.repository.user.UserRepository
import com.evdarex.storelocator.core.PickupStoreDatasource
import com.evdarex.storelocator.core.SimplePickupStoreDatasource
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Helper module that provides an instance of the `UserPickupStoreDatasource` if the user is
 * currently logged-in, otherwise provides an instance of `SimplePickupStoreDatasource`.
 */
@ContributesTo(AppScope::class)
@Module
class PickupStoreDatasourceModule {

    /**
     * Unscoped, so the login check runs again on each injection; an object injected before login
     * keeps the simple datasource it got.
     */
    @Provides
    fun providePickupStoreDatasource(
        userRepository: UserRepository,
        userPickupStoreDatasource: Provider<UserPickupStoreDatasource>,
        simplePickupStoreDatasource: Provider<SimplePickupStoreDatasource>
    ): PickupStoreDatasource {
        val isLoggedIn = userRepository.getCurrentUser() != null
        return (if (isLoggedIn) userPickupStoreDatasource.get() else null)
            ?: simplePickupStoreDatasource.get()
    }

    @Singleton
    @Provides
    fun provideSimplePickupStoreDatasource() = SimplePickupStoreDatasource(null)
}
