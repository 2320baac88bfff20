/*
 * Checks the headers that buildRetrofit's client puts on each request. A MockWebServer records the
 * calls of a small Retrofit interface, built from a NetworkServiceConfigProvider with fixed
 * providers, a cookie jar that always offers one session cookie, and stored tokens. Each call in
 * the test uses up one queued response and one recorded request, so the calls and the
 * takeRequest() reads must stay in the same order.
 */
package com.evdarex.pro.network

import com.evdarex.pro.network.authentication.AuthenticationTokens
import com.evdarex.pro.network.authentication.AuthenticationTokensDatasource
import java.io.File
import java.util.Locale
import javax.inject.Provider
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import retrofit2.http.GET
import retrofit2.http.Header

class RetrofitsTest {

    /**
     * Three calls to one path that differ only in headers: none, the REMOVE_AUTHORIZATION_HEADER
     * marker (sent as "true" by default), or an explicit Accept-Language.
     */
    interface Api {
        @GET("mobile-api/ping")
        suspend fun ping(): ResponseBody

        @GET("mobile-api/ping")
        suspend fun pingWithoutAuthorization(
            @Header(REMOVE_AUTHORIZATION_HEADER) remove: String = "true"
        ): ResponseBody

        @GET("mobile-api/ping")
        suspend fun pingInLanguage(@Header("Accept-Language") language: String): ResponseBody
    }

    private val server = MockWebServer()

    /**
     * In-memory token store; clear() falls back to a default AuthenticationTokens().
     */
    private class StoredTokens(var tokens: AuthenticationTokens) : AuthenticationTokensDatasource {
        override fun save(tokens: AuthenticationTokens) {
            this.tokens = tokens
        }

        override fun get() = tokens
        override fun clear() {
            tokens = AuthenticationTokens()
        }
    }

    private lateinit var api: Api

    @Before
    fun setUp() {
        server.start()
        // One queued response for each of the three calls in the test; the body is never parsed,
        // since each call returns a raw ResponseBody.
        repeat(3) { server.enqueue(MockResponse().setBody("{}")) }
        val baseUrl = server.url("/").toString()
        val cookieJar = object : CookieJar {
            override fun loadForRequest(url: HttpUrl) =
                listOf(Cookie.Builder().domain(url.host).name("WC_SESSION").value("s1").build())

            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = Unit
        }
        val config = NetworkServiceConfigProvider(
            Provider { baseUrl },
            Provider { "DEV_SERVICES" },
            Provider { "api-key" },
            cookieJar,
            Authenticator.NONE,
            Provider { Locale("es", "US") },
            StoredTokens(AuthenticationTokens(jwt = "jwt-1", wc = "wc-1", wct = "wct-1")),
        )
        val cache = Cache(File(System.getProperty("java.io.tmpdir"), "retrofits-test"), TEN_MB)
        api = buildRetrofit(config, cache).create(Api::class.java)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun requestsCarryLanguageCookiesAndTokensAndTheBearerUnlessRemoved() = kotlinx.coroutines.runBlocking {
        api.ping()
        val request = server.takeRequest()
        // The es-US locale gives just the language, "es", in Accept-Language, as asserted.
        assertEquals("es", request.getHeader("Accept-Language"))
        assertEquals("WC_SESSION=s1", request.getHeader("Cookie"))
        assertEquals("wc-1", request.getHeader("WCToken"))
        assertEquals("wct-1", request.getHeader("WCTrustedToken"))
        assertEquals("Bearer jwt-1", request.getHeader("Authorization"))

        // The marker header drops only the bearer token; the WC tokens are still sent.
        api.pingWithoutAuthorization()
        val withoutAuth = server.takeRequest()
        assertNull(withoutAuth.getHeader("Authorization"))
        assertEquals("wc-1", withoutAuth.getHeader("WCToken"))

        api.pingInLanguage("fr")
        // An explicit Accept-Language replaces the locale's value instead of adding a second one.
        assertEquals(listOf("fr"), server.takeRequest().headers.values("Accept-Language"))
    }
}
