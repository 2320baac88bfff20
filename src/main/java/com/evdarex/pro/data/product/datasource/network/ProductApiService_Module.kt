/*
 * Dagger module contributed to AppScope that supplies ProductApiService as a singleton built from
 * the graph's Retrofit.
 */
package com.evdarex.pro.data.product.datasource.network

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@ContributesTo(AppScope::class)
class ProductApiService_Module(
) {
    @Provides
    @Singleton
    fun provide(retrofit: Retrofit): ProductApiService {
        // Retrofit.create returns a proxy that turns each interface method into a request.
        return retrofit.create(ProductApiService::class.java)
    }
}
