package com.evdarex.pro.bid.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor that lets [onBuild] modify the request builder before the chain proceeds with the rebuilt request
 */
class RequestBuilderInterceptor(val onBuild: (builder: Request.Builder) -> Unit) : Interceptor {
    /**
     * The original request is never changed; onBuild edits a copy made by newBuilder, and only the
     * rebuilt request goes down the chain.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        onBuild(requestBuilder)
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
