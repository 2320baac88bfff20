/*
 * Runs RefreshAuthenticator against a MockWebServer whose dispatcher hands out numbered WC tokens
 * on the token path and answers the protected account call only for one accepted bearer token. The
 * client's config reads the tokens live from the store, so each refresh that AppTokenFetcher saves
 * shows up on the retried request. The counters tell how many refreshes and JWT fetches took
 * place.
 */
package com.evdarex.pro.network.authentication

import com.evdarex.pro.network.ServiceConfigProvider
import com.evdarex.pro.network.TEN_MB
import com.evdarex.pro.network.buildRetrofit
import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Response
import retrofit2.http.GET

class RefreshAuthenticatorTest {

    interface Api {
        @GET("mobile-api/account")
        suspend fun account(): Response<Unit>
    }

    private val server = MockWebServer()
    /**
     * Counts calls to the token path; its value n names the tokens handed out, wc-n and wct-n.
     */
    private val refreshes = AtomicInteger()
    /**
     * Counts JWT fetches, which also number the JWTs: the first fetch gives jwt-1.
     */
    private val jwtFetches = AtomicInteger()

    /** Accepts the protected call only with this bearer token; null = never. */
    @Volatile
    private var acceptedJwt: String? = null

    private val tokens = object : AuthenticationTokensDatasource {
        @Volatile
        var stored = AuthenticationTokens(jwt = "jwt-0", wc = "wc-0", wct = "wct-0")
        override fun save(tokens: AuthenticationTokens) {
            stored = tokens
        }

        override fun get() = stored
        override fun clear() {
            stored = AuthenticationTokens()
        }
    }

    private lateinit var api: Api

    @Before
    fun setUp() {
        // The dispatcher answers by path and header rather than from a queue, so any number of
        // retries gets an answer.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/mobile-api/ltpaidentity") {
                    val n = refreshes.incrementAndGet()
                    MockResponse().setBody("""{"WCToken":"wc-$n","WCTrustedToken":"wct-$n"}""")
                } else if (acceptedJwt != null && request.getHeader("Authorization") == "Bearer $acceptedJwt") {
                    MockResponse().setBody("{}")
                } else {
                    MockResponse().setResponseCode(401)
                }
        }
        server.start()
        val baseUrl = server.url("/").toString()
        val cache = Cache(File(System.getProperty("java.io.tmpdir"), "refresh-test"), TEN_MB)
        // The token service is built on the same server; the tests count on its fetch reaching
        // /mobile-api/ltpaidentity, the only path that raises refreshes.
        val wctService = buildRetrofit(cache = cache, baseUrl = baseUrl).create(WCTService::class.java)
        val jwtService = object : JWTService {
            override suspend fun fetchToken() = "jwt-${jwtFetches.incrementAndGet()}"
            override suspend fun userId() = "pat.pro@example.com"
        }
        val refreshAuthenticator = RefreshAuthenticator(AppTokenFetcher(jwtService, wctService, tokens))
        val config = object : ServiceConfigProvider {
            override val baseUrl = baseUrl
            override val environmentName = "DEV_SERVICES"
            override val cookies = emptyList<okhttp3.Cookie>()
            // Getters, not stored values: every request reads the current tokens.
            override val WCToken get() = tokens.get().wc
            override val WCTrustedToken get() = tokens.get().wct
            override val locale: Locale = Locale.US
            override val JWTToken get() = tokens.get().jwt
            override val apiKey = "api-key"
            override val authenticator: Authenticator = refreshAuthenticator
        }
        api = buildRetrofit(config, cache).create(Api::class.java)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun unauthorizedCallIsRetriedWithFreshTokens() = runBlocking {
        // Only the first refreshed JWT is accepted. The initial call with jwt-0 gets 401, one
        // refresh stores jwt-1, wc-1 and wct-1, and the retry passes.
        acceptedJwt = "jwt-1"

        val response = api.account()

        assertEquals(200, response.code())
        assertEquals(1, refreshes.get())
        assertEquals(AuthenticationTokens("jwt-1", "wc-1", "wct-1"), tokens.get())
        server.takeRequest() // the first, refused call
        server.takeRequest() // the token fetch
        val retried = server.takeRequest()
        assertEquals("Bearer jwt-1", retried.getHeader("Authorization"))
        assertEquals("wc-1", retried.getHeader("WCToken"))
        assertEquals("wct-1", retried.getHeader("WCTrustedToken"))
    }

    @Test
    fun givesUpAfterThreeRefreshes() = runBlocking {
        // With no accepted token every protected call gets 401; after three refreshes the
        // authenticator stops and the last 401 comes back as the Response.
        val response = api.account()

        assertEquals(401, response.code())
        assertEquals(3, jwtFetches.get())
        assertEquals(3, refreshes.get())
        // Seven requests in all: three token fetches plus four account calls, the original and
        // three retries.
        assertEquals(4, server.requestCount - refreshes.get())
    }
}
