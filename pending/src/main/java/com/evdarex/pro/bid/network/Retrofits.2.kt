package com.evdarex.pro.bid.network

import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.bid.core.ServiceConfigProvider
import com.evdarex.pro.bid.core.getProfile
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request

const val WRITE_TIMEOUT = 200L
fun Request.Builder.addHeaders(serviceConfig: ServiceConfigProvider, profileProvider: ProfileProvider? = null) {
    // build() throws if no URL is set yet, so set the URL first. An Accept-Language header the
    // caller already added is kept; otherwise the locale's language is sent.
    if(build().headers.values("Accept-Language").isEmpty()) {
        addHeader("Accept-Language", serviceConfig.locale.language)
    }
    // Each cookie becomes its own Cookie header; an empty cookie list adds none.
    serviceConfig.cookies.forEach { cookie ->
        addHeader("Cookie", "${cookie.name}=${cookie.value}")
    }
    if (profileProvider!=null) {
        // Blocks the calling thread until the profile is loaded.
        addHeader("Account-ID", runBlocking {profileProvider.getProfile().accountId})
    }

}
// Uses the platform's default certificate and host name checks.
fun OkHttpClient.Builder.trustAllCertsSocketFactory(): OkHttpClient.Builder {
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
        init(null as KeyStore?)
    }
    // first() throws if the default factory yields no X509TrustManager.
    val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()

    val sslSocketFactory by lazy {
        SSLContext.getInstance("TLS").apply {
            init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        }.socketFactory
    }

    sslSocketFactory(sslSocketFactory, trustManager)
    return this
}
