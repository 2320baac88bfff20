/*
 * Lets a lambda edit each outgoing OkHttp request. The request is copied into a builder, changed
 * by onBuild with the original request as its argument, rebuilt, and passed on down the chain.
 */
package com.evdarex.pro.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RequestBuilderInterceptor(val onBuild: Request.Builder.(request: Request) -> Unit) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().newBuilder().apply {
            onBuild(chain.request())
        }.build().let(chain::proceed)
}
