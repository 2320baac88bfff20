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
     * Compared with '>', so a retry count of exactly 3 still retries.
     */
    private val maxRetries = 3

    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null makes OkHttp stop retrying and deliver the failed response.
        if (response.retryCount() > maxRetries) {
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
