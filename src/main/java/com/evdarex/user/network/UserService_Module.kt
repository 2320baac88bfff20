/*
 * Contributes an app-scoped Dagger module that builds one UserService from the Retrofit binding
 * that has no name qualifier.
 */
package com.evdarex.user.network

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@ContributesTo(AppScope::class)
@Module
class UserService_Module {
    @Singleton
    @Provides
    public fun provide(retrofit: Retrofit): UserService =
        retrofit.create(UserService::class.java)
}
