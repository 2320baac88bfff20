/*
 * Supplies the bid feature's network layer to Dagger: the service locale, a "viewAllLabel" string,
 * two singleton Retrofit services and an interceptor added to the shared Interceptor set. Both
 * services read the same environment-derived bid config and receive the whole Interceptor set, so
 * every interceptor contributed anywhere with @IntoSet, including the Account-ID one below, runs
 * on requests from both.
 */
package com.evdarex.pro.bid.di

import android.app.Application
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.bid.core.getProfile
import com.evdarex.pro.bid.network.images.ImageService
import com.evdarex.pro.bid.network.bids.BidsService
import com.evdarex.pro.bid.network.moshi.buildForBidTypes
import com.evdarex.pro.bid.network.toBidConfig
import com.evdarex.pro.network.RequestBuilderInterceptor
import com.evdarex.pro.network.ServiceConfigProvider
import com.evdarex.pro.network.buildRetrofit
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton

@Module
class BidServiceModule {

    /**
     * The locale is read from the config provider each time it is injected, because this binding
     * is unscoped.
     */
    @Provides
    fun Locale(
        serviceConfig: ServiceConfigProvider
    ) = serviceConfig.locale

    @Provides
    @Named("viewAllLabel")
    fun viewAllLabel(app: Application): String = app.getString(R.string.view_all)

    @Provides
    @Singleton
    fun provideBidsService(
        serviceConfig: ServiceConfigProvider,
        interceptors: Set<@JvmSuppressWildcards Interceptor>
    ): BidsService {
        // Maps the environment name to the bid settings, which give both the base URL and the
        // trust-all-certificates flag passed to buildRetrofit.
        val config = serviceConfig.environmentName.toBidConfig()
        return buildRetrofit(
            serviceConfig, interceptors = interceptors.toMutableList(), isTrustAllCerts = config.isTrustAllCerts,
        moshi = Moshi.Builder().buildForBidTypes(), baseUrl = config.bidBaseUrl
        ).create(BidsService::class.java)
    }

    /**
     * Built exactly like provideBidsService, with the same base URL, interceptors and Moshi setup;
     * only the created interface differs.
     */
    @Provides
    @Singleton
    fun provideImageService(
        serviceConfig: ServiceConfigProvider,
        interceptors: Set<@JvmSuppressWildcards Interceptor>
    ): ImageService {
        val config = serviceConfig.environmentName.toBidConfig()
        return buildRetrofit(
            serviceConfig, interceptors = interceptors.toMutableList(), isTrustAllCerts = config.isTrustAllCerts,
        moshi = Moshi.Builder().buildForBidTypes(), baseUrl = config.bidBaseUrl
        ).create(ImageService::class.java)
    }

    @Provides
    @IntoSet
    fun provideRequestInterceptor(profile: ProfileProvider?): Interceptor {
        return RequestBuilderInterceptor {
            if (profile != null) {
                // runBlocking holds the thread running the interceptor until the profile is read,
                // and this happens for every request; when no ProfileProvider is bound as
                // non-null, requests go out without the Account-ID header.
                val accountId = runBlocking { profile.getProfile().accountId }
                addHeader("Account-ID", accountId)
            }
        }
    }
}
