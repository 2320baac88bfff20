/*
 * Rewrites successful 204 and 205 responses that have no content into 200 responses with an empty
 * body, so that Retrofit runs its converter instead of giving a null body.
 */
package com.evdarex.pro.network

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class EmptyBodyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A missing body counts as -1. A 204 with length 0 becomes a 200, while a 204 reporting 10
        // bytes passes through unchanged.
        return if (response.isSuccessful && (response.code == 204 || response.code == 205) &&
            (response.body?.contentLength() ?: -1L) <= 0L
        ) {
            response.newBuilder()
                .code(200)
                .body("".toResponseBody("text/plain".toMediaType()))
                .build()
        } else {
            response
        }
    }
}
