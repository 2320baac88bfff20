/*
 * Builds a Retrofit instance from the injected OkHttp authenticator, cookie jar and legacy-named
 * interceptor set, plus the locale provider and the service type's base URL, and creates service
 * implementations from it.
 */
package com.evdarex.pro.di

import com.evdarex.ServicesLocaleProvider
import com.evdarex.dictionary.EvdarexServiceType
import com.evdarex.services.BaseServicesGenerator
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Authenticator
import okhttp3.CookieJar
import okhttp3.Interceptor
import retrofit2.Retrofit

data class BaseServiceConfig @Inject constructor(
    val authenticator: Authenticator?,
    val cookieJar: CookieJar,
    val serviceType: EvdarexServiceType,
    val localeProvider: ServicesLocaleProvider,
    @Named("legacy") val interceptors: Set<@JvmSuppressWildcards Interceptor>,
) {
    /**
     * Built on first access and then reused, so every create call shares one Retrofit instance.
     */
    val createRetrofit: Retrofit by lazy {
        BaseServicesGenerator.createRetrofit(
            authenticator,
            cookieJar,
            serviceType.baseUrl,
            localeProvider,
            interceptors,
        )
    }

    fun <S> create(serviceClass: Class<S>): S {
        return createRetrofit.create(serviceClass)
    }
}
