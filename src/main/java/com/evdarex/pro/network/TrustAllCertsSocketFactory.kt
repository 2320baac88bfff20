package com.evdarex.pro.network

import okhttp3.OkHttpClient
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

fun OkHttpClient.Builder.trustAllCertsSocketFactory(isEnabled: Boolean = true): OkHttpClient.Builder {
    // When disabled, the builder is returned unchanged.
    if (!isEnabled) return this
    // Use the platform's default trust manager to validate certificate chains
    val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers
        .filterIsInstance<X509TrustManager>()
        .first()

    // Create an ssl socket factory with that trust manager
    val sslSocketFactory = SSLContext.getInstance("TLS").apply {
        init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
    }.socketFactory

    // OkHttp takes the trust manager together with the factory. first() above throws if the
    // platform offers no X509TrustManager.
    return this.sslSocketFactory(sslSocketFactory, trustManager)
}
