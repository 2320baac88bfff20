/*
 * Turns a configured environment name into a ready Retrofit: the companion maps the name to an
 * entry, which builds an OkHttpClient with its own and the caller's interceptors and then a
 * Retrofit with a lenient Moshi converter. The header-adding overload applies addHeaders to every
 * outgoing request.
 */
package com.evdarex.pro.bid.network

import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.bid.core.ServiceConfigProvider
import com.evdarex.pro.bid.network.moshi.buildForBidTypes
import com.evdarex.pro.bid.network.staticResponse.StaticResponseInterceptor
import com.squareup.moshi.Moshi
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import com.evdarex.pro.bid.core.getProfile
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.runBlocking
import okhttp3.Request

/**
 * Logging defaults to full bodies; only PROD turns it off, and only STATIC adds its own
 * interceptor.
 */
internal enum class Retrofits(
    val baseUrl: String,
    val logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BODY,
    val interceptors: List<Interceptor> = emptyList(),
    val isTrustAllCerts: Boolean = false
) {
    DEV("https://develop-api.vendor.example/", isTrustAllCerts = true),

    QA("https://qa-api.vendor.example/", isTrustAllCerts = true),

    AMAZON("https://profile-api.vendor.example/", isTrustAllCerts = true),

    PROD("https://api.vendor.example/", logLevel = HttpLoggingInterceptor.Level.NONE),

    STATIC("https://ws.vendor.example/", interceptors = listOf(StaticResponseInterceptor()))
    ;

    /**
     * Interceptors see requests in the order added, so the empty-body rewrite is outermost and
     * logging innermost: logging sees headers set by earlier interceptors and the raw 204 or 205
     * before it becomes a 200.
     */
    private fun buildOkhttp(interceptors: List<Interceptor>, authenticator: Authenticator): OkHttpClient =
        OkHttpClient.Builder().apply {
            // Only the connect timeout is raised; read and write keep OkHttp's defaults.
            connectTimeout(200, TimeUnit.SECONDS)
            authenticator(authenticator)
            addInterceptor(EmptyBodyInterceptor())
            // Dynamically add additional and testing interceptors to the client
            (this@Retrofits.interceptors + interceptors).forEach { addInterceptor(it) }
            HttpLoggingInterceptor().apply {
                level = this@Retrofits.logLevel
            }.also { addInterceptor(it) }
        }.build()

    private fun buildRetrofit(okHttpClient: OkHttpClient) =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(
                    MoshiConverterFactory.create(Moshi.Builder().buildForBidTypes()).asLenient())
            .build()

    companion object {
        fun build(
            serviceConfig: ServiceConfigProvider,
            profile: ProfileProvider? = null
        ): Retrofit = build(
            serviceConfig.environmentName,
            listOf(RequestBuilderInterceptor { builder ->
                builder.addHeaders(serviceConfig, profile)
            }),
            serviceConfig.authenticator
        )

        // Unknown names, including DEV_SERVICES, fall back to DEV; for example QAS_TEST_SERVICES
        // gives QA, and both QAX_TEST_SERVICES and QAv9_TEST_SERVICES share one entry.
        fun build(
            name: String,
            interceptors: List<Interceptor>,
            authenticator: Authenticator
        ): Retrofit = when (name) {
            "PROD_SERVICES" -> PROD
            "QAS_TEST_SERVICES" -> QA
            "QAX_TEST_SERVICES" -> AMAZON
            "QAv9_TEST_SERVICES" -> AMAZON
            "STATIC" -> STATIC
            else -> DEV
        }.run {
            buildRetrofit(buildOkhttp(interceptors, authenticator))
        }
    }
}

const val WRITE_TIMEOUT = 200L
/**
 * Builds a throwaway Request just to read the existing headers, so the builder must already have a
 * URL or build() throws.
 */
fun Request.Builder.addHeaders(serviceConfig: ServiceConfigProvider, profileProvider: ProfileProvider? = null) {
    if(build().headers.values("Accept-Language").isEmpty()) {
        // Only the language part of the locale is sent, so en_US becomes en, and a header the
        // caller already set is kept.
        addHeader("Accept-Language", serviceConfig.locale.language)
    }
    // Each cookie becomes a separate Cookie header of name=value, with no attributes.
    serviceConfig.cookies.forEach { cookie ->
        addHeader("Cookie", "${cookie.name}=${cookie.value}")
    }
    if (profileProvider!=null) {
        // runBlocking makes the request thread wait for the profile lookup before the request
        // proceeds.
        addHeader("Account-ID", runBlocking {profileProvider.getProfile().accountId})
    }

}
// Uses the platform's default certificate and host name checks.
fun OkHttpClient.Builder.trustAllCertsSocketFactory(): OkHttpClient.Builder {
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
        init(null as KeyStore?)
    }
    // The first X509 manager is used; first() throws if the factory returns none.
    val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()

    val sslSocketFactory by lazy {
        SSLContext.getInstance("TLS").apply {
            init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        }.socketFactory
    }

    sslSocketFactory(sslSocketFactory, trustManager)
    return this
}
