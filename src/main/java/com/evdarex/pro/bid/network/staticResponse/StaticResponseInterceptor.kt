/*
 * Answers every OkHttp request locally with a 200 JSON response and never calls chain.proceed, so
 * no request reaches the network. getResponseBody picks the body from the URL path and query, and
 * URLs it does not match get an empty body.
 */
package com.evdarex.pro.bid.network.staticResponse

import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class StaticResponseInterceptor(): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_2)
            .message("from StaticResponseInterceptor")
            .code(HttpURLConnection.HTTP_OK) // 200
            .body(ResponseBody.create("application/json".toMediaTypeOrNull(), getResponseBody(chain).toByteArray()))
            .addHeader("content-type", "application/json")
            .build()


    private fun getResponseBody(chain: Interceptor.Chain): String{
        return when{
            // Branch order matters: the status=1 and page=2 checks come before the plain /bids
            // match, so /api/bids?page=2 yields EmptyArrayJson while /api/bids?page=1 falls
            // through to BidsJson.
            chain.request().url.encodedPath.endsWith("/bids") && chain.request().url.encodedQuery?.contains("status=1") == true -> EmptyArrayJson
            chain.request().url.encodedPath.endsWith("/bids") && chain.request().url.encodedQuery?.contains("page=2") == true -> EmptyArrayJson
            chain.request().url.encodedPath.endsWith("/bids") -> BidsJson
            chain.request().url.encodedPath.endsWith("/lookups") -> LookupsJson
            // Reached only when the path does not end with /bids, so /api/bids/7 gets BidJson.
            chain.request().url.encodedPath.contains("/bids/") -> BidJson
            chain.request().url.encodedPath.contains("images/") -> EmptyImageResponseJson
            else -> ""
        }
    }
}
