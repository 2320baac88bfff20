/*
 * Exercises GetUserAccountUseCaseImpl through a Retrofit client built the way the app builds it,
 * pointed at a LocalBackend. Each test starts its own backend in setUp and stops it in tearDown.
 * useCase puts the given string into all three token fields, and the token string is the only
 * thing that differs between the two tests: one yields the accounts, the other a failed result.
 */
package com.evdarex.user.application

import com.evdarex.pro.network.NetworkServiceConfigProvider
import com.evdarex.pro.network.authentication.AuthenticationTokens
import com.evdarex.pro.network.authentication.AuthenticationTokensDatasource
import com.evdarex.pro.network.buildRetrofit
import com.evdarex.stubs.backend.LocalBackend
import com.evdarex.user.network.UserService_Module
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.CookieJar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: with android-all on the class path OkHttp takes the Android platform, which
// only initializes inside the sandbox.
@RunWith(RobolectricTestRunner::class)
class GetUserAccountUseCaseImplTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend.start(0)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun useCase(wcToken: String): GetUserAccountUseCaseImpl {
        // save and clear do nothing, so every request sends the same token string whatever the
        // client tries to store.
        val tokens = object : AuthenticationTokensDatasource {
            override fun save(tokens: AuthenticationTokens) = Unit
            override fun get() = AuthenticationTokens(jwt = wcToken, wc = wcToken, wct = wcToken)
            override fun clear() = Unit
        }
        // The base URL is read from the backend started in setUp. There are no cookies, and
        // Authenticator.NONE means OkHttp does not retry a 401 with new credentials.
        val config = NetworkServiceConfigProvider(
            Provider { backend.baseUrl() },
            Provider { "DEV_SERVICES" },
            Provider { "api-key" },
            CookieJar.NO_COOKIES,
            Authenticator.NONE,
            Provider { Locale.US },
            tokens,
        )
        return GetUserAccountUseCaseImpl(UserService_Module().provide(buildRetrofit(config)))
    }

    @Test
    fun signedInProGetsAccountsWithDefaultAndCreditState() = runBlocking {
        // getOrThrow turns a failed result into an exception, so a failure fails the test with its
        // cause.
        val accounts = useCase("pat.pro@example.com").execute().getOrThrow()

        // The first of the two held accounts is expected as the default, and a held number is not
        // pending.
        assertEquals("012345678", accounts.defaultAccountNumber)
        assertEquals(listOf("012345678", "123456789"), accounts.swAccounts.map { it.accountNumber })
        assertFalse(accounts.checkPendingAccountByNumber("012345678"))
        // a number the user does not hold counts as pending
        assertTrue(accounts.checkPendingAccountByNumber("999999999"))
    }

    @Test
    fun unknownUserGivesFailureNotException() = runBlocking {
        // The error must come back as a failed Result. A thrown exception would escape runBlocking
        // and fail the test.
        assertTrue(useCase("nobody@example.com").execute().isFailure)
    }
}
