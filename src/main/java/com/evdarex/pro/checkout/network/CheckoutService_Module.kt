/*
 * Supplies CheckoutService to the AppScope component, which Anvil merges this module into. The
 * @Singleton provider lets Retrofit build the implementation once per component.
 */
package com.evdarex.pro.checkout.network

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@ContributesTo(AppScope::class)
public class CheckoutService_Module {
    @Provides
    @Singleton
    public fun provide(retrofit: Retrofit): CheckoutService = retrofit.create(CheckoutService::class.java)
}
