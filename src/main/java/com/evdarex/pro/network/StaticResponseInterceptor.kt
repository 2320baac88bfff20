/*
 * Answers selected OkHttp requests locally with canned JSON. intercept asks getStaticResponse for
 * a body; when it gets one, it builds a 200 HTTP/2 application/json response without calling the
 * network. Otherwise the request proceeds unchanged, and subclasses override getStaticResponse to
 * choose which requests to answer.
 */
package com.evdarex.pro.network

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import kotlin.text.Charsets

open class StaticResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Only a null result falls through to chain.proceed; any other string is returned as the
        // response body.
        return getStaticResponse(chain)?.let { jsonString ->
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_2)
                .message("from StaticResponseInterceptor")
                .code(200)
                .body(
                    jsonString.toByteArray(Charsets.UTF_8).toResponseBody(
                        "application/json".toMediaTypeOrNull()
                    )
                )
                .addHeader("content-type", "application/json")
                .build()
        } ?: chain.proceed(chain.request())
    }

    /**
     * Return a jsonString when the request should be answered locally
     * instead of being sent over the network
     *
     * i.e.
     * override fun getStaticResponse(chain: Interceptor.Chain) = if (...) {
     *
     * } else {
     *      super.getStaticResponse(chain)
     * }
     */
    open fun getStaticResponse(chain: Interceptor.Chain): String? =
        if (chain.request().url.encodedPath.endsWith("example/whatever")) {
            """
                {"example":"whatever"}
            """.trimIndent()
        } else {
            null
        }
}
