package com.evdarex.pro.network.authentication

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@ContributesBinding(scope = AppScope::class)
class RefreshAuthenticator @Inject constructor(
    private val tokenFetcher: TokenFetcher,
) : Authenticator {

    /**
     * At most this many refreshed retries of one request; the next 401 is delivered as it is.
     */
    private val maxRetries = 3

    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null makes OkHttp stop retrying and deliver the failed response.
        if (response.retryCount() >= maxRetries) {
            return null
        }

        return try {
            // Blocks the OkHttp calling thread until the refresh finishes.
            val newTokens = runBlocking { tokenFetcher.refresh() }

            response.request
                .newBuilder()
                .header("Authorization", "Bearer ${newTokens.jwt}")
                .apply {
                    // Null tokens from a failed WCT fetch add no header.
                    newTokens.wc?.let { header("WCToken", it) }
                    newTokens.wct?.let { header("WCTrustedToken", it) }
                }
                .build()
        } catch (ex: AuthenticationFailed) {
            return null
        }
    }
}

/**
 * Counts the responses in the priorResponse chain, so a first attempt gives 0 and one earlier
 * attempt gives 1.
 */
private fun Response.retryCount(): Int {
    val orderedResponses = mutableListOf<Response?>(priorResponse)
    while (orderedResponses.last() != null) {
        orderedResponses.add(orderedResponses.last()!!.priorResponse)
    }

    // The last entry in the list will be the top-level response (null), so discard it and count the rest. The purpose
    // being that if the original response was the top-level one, the count should be zero.
    return orderedResponses.size - 1
}
