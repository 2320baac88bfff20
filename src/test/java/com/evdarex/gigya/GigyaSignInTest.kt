/*
 * Primes StandInGigya with a login account and an API answer, then reads the token, profile id and
 * social-login check through one shared GigyaProvider. What is primed stays in place until
 * tearDown resets it after each test. The last test feeds raw response data through the SDK error
 * type to pick an exception class.
 */
package com.evdarex.gigya

import com.evdarex.pro.registration.data.RegisterUser
import com.gigya.android.sdk.StandInGigya
import com.gigya.android.sdk.network.GigyaError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's sign-in layer over the SDK: token, profile id, social sign-in, and the registration error mapping. */
@RunWith(RobolectricTestRunner::class)
class GigyaSignInTest {

    /**
     * Built on first use inside a test body rather than when the test class is constructed.
     */
    private val provider by lazy { GigyaProvider(RuntimeEnvironment.getApplication(), GigyaConfiguration("api-key")) }

    /**
     * Clears the primed account and API answers, so a later test such as the no-account case
     * starts with nothing stored.
     */
    @After
    fun tearDown() = StandInGigya.reset()

    private fun signIn(uid: String, loginProvider: String) =
        StandInGigya.answerLoginsWith(GigyaDataAccount().apply {
            this.uid = uid
            this.loginProvider = loginProvider
        })

    @Test
    fun signedInAccountGivesTokenProfileIdAndSignInKind() = runBlocking {
        // A "google" login provider counts as social; the "site" provider set further down does
        // not.
        signIn("uid-7", "google")
        // The token is read from this API answer under ID_TOKEN_KEY, so fetchToken must return
        // "jwt-1".
        StandInGigya.answerApiWith(GIGYA_ACCOUNTS_API, mapOf(ID_TOKEN_KEY to "jwt-1"))

        assertEquals("jwt-1", GigyaJWTService(provider).fetchToken())
        assertEquals("uid-7", GigyaGetProfileId(provider)())
        assertTrue(GigyaIsSocialLogin(provider)())

        signIn("uid-7", "site")
        assertFalse(GigyaIsSocialLogin(provider)())
    }

    @Test
    fun withoutAnAccountTheProfileIdIsEmptyAndNotSocial() = runBlocking {
        // With nothing primed, the profile id is the empty string and the login is not social.
        assertEquals("", GigyaGetProfileId(provider)())
        assertFalse(GigyaIsSocialLogin(provider)())
    }

    @Test
    fun registrationErrorsMapToTheirExceptions() {
        // Only the response data string changes between cases, and it alone decides which
        // RegisterUser exception toException returns.
        fun error(data: String) = GigyaError(400009, "failed", data).getResponseData().toException()

        assertTrue(
            error("""{"errorCode":"400009","validationErrors":[{"errorCode":"400003","message":"in use","fieldName":"email"}]}""")
                is RegisterUser.IdentifierExistsException
        )
        assertTrue(error("""{"errorCode":"400006"}""") is RegisterUser.UnallowedValueException)
        // Data that is not JSON still maps to UnknownException and does not throw.
        assertTrue(error("not json") is RegisterUser.UnknownException)
    }
}
