/*
 * Builds OkHttp clients and Retrofit instances for the app's services. buildRetrofit takes its
 * base URL, authenticator and log level from a ServiceConfigProvider, and the
 * OkHttpClient.Builder.create extension adds the cache, interceptors and 120-second timeouts. Each
 * request passes the caller's interceptors, a RequestBuilderInterceptor built around addHeaders,
 * timeoutInterceptor, EmptyBodyInterceptor and logging. On the network side, cache headers are
 * rewritten and timeout headers are removed from the response.
 */
package com.evdarex.pro.network

import com.squareup.moshi.Moshi
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 10 * 1024 * 1024 = 10,485,760 bytes, the size limit of the default /tmp caches.
 */
const val TEN_MB = (1024 * 1024 * 10).toLong()
const val WARN_LOG_LEVEL = 5
const val TIMEOUT_IN_SECONDS = 120L

private const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
private const val READ_TIMEOUT = "READ_TIMEOUT"
private const val WRITE_TIMEOUT = "WRITE_TIMEOUT"
const val REMOVE_AUTHORIZATION_HEADER = "X-remove-authorization"

val overrideCacheControlInterceptor = Interceptor { chain ->
    val overriddenCacheControl = "X-override-cache-control"
    val includeCacheControl = chain.request().header(overriddenCacheControl) == "true"
    val cacheControl = chain.request().header("Cache-Control")
    val response = chain.proceed(chain.request())
    if (includeCacheControl && cacheControl != null) {
        response.newBuilder()
            .removeHeader("Pragma")
            .removeHeader("expires")
            .header("Cache-Control", "public, $cacheControl")
            .build()
    } else {
        response
    }
}

/**
 * Lets one request set its own connect, read and write timeouts, in whole seconds, through
 * headers; a missing header falls back to 120. For example, READ_TIMEOUT: 30 gives a 30 s read
 * timeout and 120 s for connect and write. A non-numeric value makes toInt throw
 * NumberFormatException.
 */
var timeoutInterceptor = Interceptor { chain ->
    val request = chain.request()

    val callTimeout = (request.header(CONNECT_TIMEOUT) ?: "")
    val readTimeout = (request.header(READ_TIMEOUT) ?: "")
    val writeTimeout =  (request.header(WRITE_TIMEOUT) ?: "")

    val callTimeoutInSeconds = if(callTimeout.isNotEmpty()) {
        callTimeout.toInt()
    } else {
        TIMEOUT_IN_SECONDS.toInt()
    }

    val readTimeoutInSeconds = if(readTimeout.isNotEmpty()) {
        readTimeout.toInt()
    } else {
        TIMEOUT_IN_SECONDS.toInt()
    }

    val writeTimeoutInSeconds = if(writeTimeout.isNotEmpty()) {
        writeTimeout.toInt()
    } else {
        TIMEOUT_IN_SECONDS.toInt()
    }

    chain
        .withConnectTimeout(callTimeoutInSeconds, TimeUnit.SECONDS)
        .withReadTimeout(readTimeoutInSeconds, TimeUnit.SECONDS)
        .withWriteTimeout(writeTimeoutInSeconds, TimeUnit.SECONDS)
        .proceed(request)
}

// Strips the timeout headers, which only carry per-request timeout values, from the response
val networkInterceptor = Interceptor { chain ->
    chain.proceed(chain.request())
        .newBuilder()
        .removeHeader(CONNECT_TIMEOUT)
        .removeHeader(READ_TIMEOUT)
        .removeHeader(WRITE_TIMEOUT)
        .build()
}

val defaultCache = Cache(directory = File("/tmp"), maxSize = TEN_MB)

fun Retrofit.Builder.create(
    baseUrl: String,
    client: OkHttpClient,
    moshi: Moshi = getMoshi()
) = baseUrl(baseUrl)
    .client(client)
    .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
    .build()

/**
 * OkHttp runs application interceptors in the order they are added, so the caller's list comes
 * first and logging comes last.
 */
fun OkHttpClient.Builder.create(
    interceptors: List<Interceptor> = ArrayList(),
    cache: Cache,
    logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BODY
): OkHttpClient {
    this.cache(cache)
    this.addNetworkInterceptor(overrideCacheControlInterceptor)
    interceptors.forEach { interceptor ->
        this.addInterceptor(interceptor)
    }
    this.addInterceptor(timeoutInterceptor)
    this.addNetworkInterceptor(networkInterceptor)
    this.addInterceptor(EmptyBodyInterceptor())
    this.addInterceptor(HttpLoggingInterceptor().apply {
        level = logLevel
    })
    // These 120-second values replace those set earlier on the builder, as in
    // configureClientBuilder; the timeout headers can still override them per request.
    this.callTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        .connectTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
    return this.build()
}

fun buildRetrofit(
    serviceConfig: ServiceConfigProvider,
    cache: Cache = Cache(directory = File("/tmp"), maxSize = TEN_MB),
    interceptors: MutableList<Interceptor> = mutableListOf(),
    isTrustAllCerts: Boolean = false,
    moshi: Moshi = getMoshi(),
    baseUrl: String? = null
): Retrofit {
    val requestBuilderInterceptor = RequestBuilderInterceptor {
        addHeaders(serviceConfig)
    }
    // The interceptor is appended to the caller's own list, which is modified in place, so it runs
    // after the interceptors already in that list.
    interceptors.add(requestBuilderInterceptor)
    // An explicit baseUrl wins over serviceConfig.baseUrl, and logging is switched off only when
    // environmentName is exactly PROD_SERVICES.
    return Retrofit.Builder()
        .create(
            baseUrl = baseUrl ?: serviceConfig.baseUrl,
            client = configureClientBuilder(isTrustAllCerts, serviceConfig.authenticator)
                .create(
                    interceptors, cache,
                    if (serviceConfig.environmentName == "PROD_SERVICES") HttpLoggingInterceptor.Level.NONE
                    else HttpLoggingInterceptor.Level.BODY
                ),
            moshi = moshi
        )
}

/**
 * This variant adds no service headers and no authenticator, and it logs at BODY level.
 */
fun buildRetrofit(
    cache: Cache = Cache(directory = File("/tmp"), maxSize = TEN_MB),
    interceptors: List<Interceptor> = mutableListOf(),
    baseUrl: String
): Retrofit {
    return Retrofit.Builder()
        .create(
            baseUrl = baseUrl,
            client = configureClientBuilder().create(interceptors, cache),
            moshi = getMoshi()
        )
}

private fun configureClientBuilder(
    isTrustAllCerts: Boolean = false,
    auth: Authenticator? = null
): OkHttpClient.Builder {
    val builder = OkHttpClient.Builder()
        .readTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        .callTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        .connectTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
        .trustAllCertsSocketFactory(isTrustAllCerts)

    auth?.let { builder.authenticator(it) }
    return builder
}

fun Request.Builder.addHeaders(serviceConfig: ServiceConfigProvider) {
    // A throwaway Request is built to read the headers set so far, so that values the caller set
    // for Accept-Language and X-remove-authorization are honoured.
    val headers = build().headers
    // caller can set this explicitly
    if (headers.values("Accept-Language").isEmpty()) {
        addHeader("Accept-Language", serviceConfig.locale.language)
    }

    serviceConfig.cookies.forEach {
        addHeader("Cookie", "${it.name}=${it.value}")
    }

    serviceConfig.WCToken?.let { addHeader("WCToken", it) }
    serviceConfig.WCTrustedToken?.let { addHeader("WCTrustedToken", it) }

    // callers can opt out of the Authorization header via REMOVE_AUTHORIZATION_HEADER
    if (headers[REMOVE_AUTHORIZATION_HEADER]?.lowercase() != "true") {
        // The header is added only when JWTToken is non-null; the opt-out check ignores case.
        serviceConfig.JWTToken?.let { jwtToken ->
            addHeader("Authorization", "Bearer $jwtToken")
        }
    }
}
