/*
 * Registers a singleton AdyenApiService in the AppScope graph by having the shared Retrofit
 * instance build the interface's implementation.
 */
package com.evdarex.pro.data.network

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@ContributesTo(scope = AppScope::class)
@Module
class AdyenApiService_Module {
    @Provides
    @Singleton
    fun provide(retrofit: Retrofit): AdyenApiService {
        return retrofit.create(AdyenApiService::class.java)
    }
}
