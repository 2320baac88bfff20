package com.evdarex.pro.bid.network

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

/**
 * This interceptor will intercept any successful 204 or 205 response with an empty body and
 * replace it with a 200 response carrying an empty plain String body
 */
internal class EmptyBodyInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A missing body, or a length of zero or unknown (-1), counts as empty.
        return if (response.isSuccessful &&
            (response.code == 204 || response.code == 205) &&
            response.body?.contentLength() ?: -1 <= 0) {
            // Only the status and body change; headers and request stay those of the original
            // response.
            response.newBuilder().code(200)
                .body(ResponseBody.create("text/plain".toMediaTypeOrNull(), ""))
                .build()
        } else {
            response
        }
    }
}
