/*
 * Two threads call AppTokenFetcher.refresh() at once against stub services. The JWT stub stalls
 * until the token store has been read three times, or until five seconds pass, so the two
 * refreshes overlap. The test expects one shared fetch, whose tokens both callers receive and the
 * store keeps.
 */
package com.evdarex.pro.network.authentication

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AppTokenFetcherTest {

    @Test
    fun concurrentRefreshesShareOneTokenFetch() {
        val reads = AtomicInteger()
        val jwtFetches = AtomicInteger()
        val tokens = object : AuthenticationTokensDatasource {
            @Volatile
            var stored = AuthenticationTokens("jwt-0", "wc-0", "wct-0")
            override fun save(tokens: AuthenticationTokens) {
                stored = tokens
            }

            // Every read is counted; the JWT stub waits on this count.
            override fun get() = stored.also { reads.incrementAndGet() }
            override fun clear() = Unit
        }
        val jwtService = object : JWTService {
            override suspend fun fetchToken(): String {
                // Hold the first refresh until the second one has read the expired tokens.
                val deadline = System.currentTimeMillis() + 5_000
                while (reads.get() < 3 && System.currentTimeMillis() < deadline) Thread.sleep(5)
                return "jwt-${jwtFetches.incrementAndGet()}"
            }

            override suspend fun userId() = "pat.pro@example.com"
        }
        val wctService = object : WCTService {
            // Derives the WC tokens from the LTPAToken it is sent. A JWT of "jwt-1" yields
            // "wc-for-jwt-1" and "wct-for-jwt-1", which shows that the exchange used the fresh
            // JWT.
            override suspend fun fetchTokens(authorization: String, body: FetchTokensBody) =
                FetchTokenResponse("wc-for-${body.LTPAToken}", "wct-for-${body.LTPAToken}")
        }
        val fetcher = AppTokenFetcher(jwtService, wctService, tokens)

        val pool = Executors.newFixedThreadPool(2)
        // Each task blocks its own pool thread; the 10-second get turns a hang into a
        // TimeoutException.
        val results = List(2) { pool.submit<AuthenticationTokens> { runBlocking { fetcher.refresh() } } }
            .map { it.get(10, TimeUnit.SECONDS) }
        pool.shutdown()

        assertEquals(1, jwtFetches.get())
        val expected = AuthenticationTokens("jwt-1", "wc-for-jwt-1", "wct-for-jwt-1")
        assertEquals(listOf(expected, expected), results)
        assertEquals(expected, tokens.get())
    }
}
