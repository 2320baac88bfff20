/*
 * Registers WCTService in the app-scope graph as a singleton built from the Retrofit instance
 * bound under the name noAuth.
 */
package com.evdarex.pro.network.authentication

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@ContributesTo(scope = AppScope::class)
class WCTService_Module {
    @Provides
    @Singleton
    fun provide(@Named("noAuth") retrofit: Retrofit): WCTService {
        // Retrofit builds the implementation from the interface's annotations.
        return retrofit.create(WCTService::class.java)
    }
}
