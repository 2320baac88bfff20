/*
 * Gets a JWT and user id, trades them for the two WC tokens, and saves all three in the data
 * source. Any failure becomes AuthenticationFailed, except a failed WC exchange, which only leaves
 * both WC fields null. refresh reads the stored tokens, then reads them again under a lock and
 * fetches only if the two reads match, so callers waiting on the lock reuse tokens an earlier
 * caller saved.
 */
package com.evdarex.pro.network.authentication

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@ContributesBinding(scope = AppScope::class)
class AppTokenFetcher @Inject constructor(
    private val jwtService: JWTService,
    private val wctService: WCTService,
    val tokensDataSource: AuthenticationTokensDatasource
) : TokenFetcher {

    override suspend fun fetchAndSaveTokens(): AuthenticationTokens {
        return try {
            val jwtToken = jwtService.fetchToken()
            val userId = jwtService.userId()

            val wctTokens = try {
                val response = wctService.fetchTokens(
                    authorization = "Bearer $jwtToken",
                    body = FetchTokensBody(jwtToken, userId)
                )
                // Both WC tokens come from one response, so they are either both set or both null.
                response.WCToken to response.WCTrustedToken
            } catch (ex: Exception) {
                // WCT auth failed; continue with the JWT alone
                null to null
            }

            AuthenticationTokens(
                jwt = jwtToken,
                wc = wctTokens.first,
                wct = wctTokens.second
            ).also {
                tokensDataSource.save(it)
            }
        } catch (ex: Exception) {
            throw AuthenticationFailed()
        }
    }

    override suspend fun refresh(): AuthenticationTokens {
        return try {
            val currentTokens = tokensDataSource.get()
            fetchNewIfNeeded(currentTokens)
        } catch (ex: NullPointerException) {
            throw AuthenticationFailed()
        }
    }

    override suspend fun clear() {
        tokensDataSource.clear()
    }

    // Fetches new tokens only if the stored ones haven't changed since the caller read them
    @Synchronized
    private fun fetchNewIfNeeded(
        currentTokens: AuthenticationTokens
    ): AuthenticationTokens {
        val newTokens = tokensDataSource.get()
        // Equal reads mean no other caller saved new tokens since refresh read them; runBlocking
        // is needed because this method is not suspending.
        return if (newTokens == currentTokens) {
            runBlocking {
                fetchAndSaveTokens()
            }
        } else {
            newTokens
        }
    }
}
