/*
 * Dagger module, contributed to AppScope, that supplies the Retrofit-backed
 * AddressValidationService.
 */
package com.evdarex.pro.checkout.network

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@ContributesTo(AppScope::class)
@Module
class AddressValidationService_Module {
    /**
     * Because of the Singleton scope, the service proxy is created once per component from the
     * shared Retrofit.
     */
    @Provides
    @Singleton
    fun provide(retrofit: Retrofit): AddressValidationService = retrofit.create(AddressValidationService::class.java)
}
