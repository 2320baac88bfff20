/*
 * Runs the sign-in token exchange and an authenticated call against LocalBackend. AppTokenFetcher
 * gets a JWT from a fixed JWTService, trades it through a WCTService built with Retrofit, and
 * saves the result in an in-memory token store. The same store and fetcher then back a
 * NetworkServiceConfigProvider, so the account call carries the saved tokens, with a
 * RefreshAuthenticator able to fetch again. The backend URL reaches the code through a system
 * property that is set before each test and cleared after it.
 */
package com.evdarex.pro.network

import com.evdarex.dictionary.BackendUrl
import com.evdarex.dictionary.EvdarexServiceType
import com.evdarex.pro.network.authentication.AppTokenFetcher
import com.evdarex.pro.network.authentication.AuthenticationTokens
import com.evdarex.pro.network.authentication.AuthenticationTokensDatasource
import com.evdarex.pro.network.authentication.JWTService
import com.evdarex.pro.network.authentication.RefreshAuthenticator
import com.evdarex.pro.network.authentication.WCTService
import com.evdarex.stubs.backend.LocalBackend
import java.io.File
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.http.GET

/** The token exchange and an authenticated call of the app API, against the local backend. */
class BackendSignInTest {

    interface AccountApi {
        @GET("mobile-api/account/v1/@default")
        suspend fun defaultAccount(): ResponseBody
    }

    /**
     * Started in the field initializer, so each test instance runs its own backend, which stop()
     * shuts down.
     */
    private val backend = LocalBackend.start(0)

    @Before
    fun pointAtBackend() {
        // Points BackendUrl.PROPERTY at this backend so any code reading that property targets it.
        System.setProperty(BackendUrl.PROPERTY, backend.baseUrl())
    }

    @After
    fun stop() {
        // Cleared before stopping, so no later test sees a URL to a stopped backend.
        System.clearProperty(BackendUrl.PROPERTY)
        backend.stop()
    }

    @Test
    fun signedInUserGetsSiteTokensAndReachesItsAccount() = runBlocking {
        val serviceType = EvdarexServiceType.getDefault()
        val cache = Cache(File(System.getProperty("java.io.tmpdir"), "backend-sign-in-test"), TEN_MB)
        // save replaces the held tokens and clear resets them to an empty AuthenticationTokens.
        val tokens = object : AuthenticationTokensDatasource {
            var stored = AuthenticationTokens()
            override fun save(tokens: AuthenticationTokens) {
                stored = tokens
            }

            override fun get() = stored
            override fun clear() {
                stored = AuthenticationTokens()
            }
        }
        val jwtService = object : JWTService {
            // The same fixed identity serves as both the token and the user id.
            override suspend fun fetchToken() = "pat.pro@example.com"
            override suspend fun userId() = "pat.pro@example.com"
        }
        val wctService = buildRetrofit(cache = cache, baseUrl = serviceType.baseUrl).create(WCTService::class.java)
        val fetcher = AppTokenFetcher(jwtService, wctService, tokens)

        val signedIn = fetcher.fetchAndSaveTokens()

        assertTrue(signedIn.wc!!.isNotEmpty())
        assertTrue(signedIn.wct!!.isNotEmpty())
        // fetchAndSaveTokens returns the same tokens it stored.
        assertEquals(signedIn, tokens.get())

        val config = NetworkServiceConfigProvider(
            Provider { serviceType.baseUrl },
            Provider { serviceType.name },
            Provider { serviceType.apiKey },
            CookieJar.NO_COOKIES,
            RefreshAuthenticator(fetcher),
            Provider { Locale.US },
            tokens,
        )
        val account = buildRetrofit(config, cache).create(AccountApi::class.java).defaultAccount().string()
        // The response body doubles as the failure message, so a miss shows what the backend sent.
        assertTrue(account, account.contains("012345678"))
    }
}
