/*
 * Checks the account calls of the user services that ServiceModule builds, run against a
 * LocalBackend. setUp starts the backend and points BackendUrl.PROPERTY at it before any service
 * is created, and tearDown clears the property before stopping the backend. The test exchanges a
 * bearer token for the two WC tokens and passes them to an account lookup for a known number. It
 * then looks up an unknown number and checks how that failure is classified.
 */
package com.evdarex.account

import com.evdarex.ServicesLocaleProvider
import com.evdarex.account.model.LTPARequestBody
import com.evdarex.dictionary.BackendUrl
import com.evdarex.dictionary.EvdarexServiceType
import com.evdarex.pro.di.BaseServiceConfig
import com.evdarex.pro.di.ServiceModule
import com.evdarex.pro.model.dictionary.ServiceErrorType
import com.evdarex.pro.model.error.ServiceError
import com.evdarex.stubs.backend.LocalBackend
import java.util.Locale
import okhttp3.CookieJar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The account calls as the app's ServiceModule builds them, against the local backend.
@RunWith(RobolectricTestRunner::class)
class AccountServicesTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend.start(0)
        System.setProperty(BackendUrl.PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendUrl.PROPERTY)
        backend.stop()
    }

    @Test
    fun `token exchange, an own account by number, and an unknown number's error`() {
        val locale = object : ServicesLocaleProvider {
            override val locale: Locale = Locale.US
        }
        val config = BaseServiceConfig(null, CookieJar.NO_COOKIES, EvdarexServiceType.DEV_SERVICES, locale, emptySet())
        val services = ServiceModule().provideUserServices(config)

        // blockingFirst waits for the first emission, so the tokens exist before the account call
        // uses them.
        val tokens = services.fetchLTPA("Bearer jwt", LTPARequestBody("jwt", "pat.pro@example.com")).blockingFirst()
        val account = services.accountDetails("Bearer jwt", tokens.wcToken, tokens.wcTrustedToken, "012345678")
            .blockingFirst()
        assertEquals("012345678", account.accountNumber)

        val failure = runCatching {
            services.accountDetails("Bearer jwt", tokens.wcToken, tokens.wcTrustedToken, "999999999").blockingFirst()
        }.exceptionOrNull()
        // The exception thrown by the failed blockingFirst must map through ServiceError to the
        // account-permission failure type.
        assertEquals(ServiceErrorType.USER_ACCOUNT_PERMISSION_FAILED, ServiceError.fromException(failure).serviceErrorType)
    }
}
