/*
 * Supplies a shared OrderHistoryApiService by letting the injected Retrofit instance generate the
 * implementation from the interface, which also provides its base URL and converters.
 */
package com.evdarex.orderhistory

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@ContributesTo(AppScope::class)
@Module
class OrderHistoryApiService_Module {
    @Singleton
    @Provides
    public fun provide(retrofit: Retrofit): OrderHistoryApiService =
        retrofit.create(OrderHistoryApiService::class.java)
}
