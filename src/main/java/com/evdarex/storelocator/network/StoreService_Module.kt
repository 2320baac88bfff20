/*
 * Contributes an app-scoped Dagger module that builds one StoreService from the Retrofit bound
 * under the name "store".
 */
package com.evdarex.storelocator.network

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@ContributesTo(AppScope::class)
@Module
class StoreService_Module {
    @Provides
    @Singleton
    fun provide(@Named("store") retrofit: Retrofit): StoreService = retrofit.create(StoreService::class.java)
}
