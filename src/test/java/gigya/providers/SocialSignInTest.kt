/*
 * Covers two social sign-in paths under Robolectric. The first test initialises the Facebook SDK
 * with fixed ids, sets a current access token that is valid for the next hour, then signs in
 * through GigyaProvider with "facebook". It expects onSuccess to have run by the time login
 * returns. The second test feeds Intents carrying Google sign-in status codes to
 * handleSignOnResult and checks which wrapper callback each one reaches, and in what order
 * relative to the completion lambda. StandInGigya is reset after every test.
 */
package gigya.providers

import android.content.Intent
import com.evdarex.gigya.GigyaConfiguration
import com.evdarex.gigya.GigyaDataAccount
import com.evdarex.gigya.GigyaIsSocialLogin
import com.evdarex.gigya.GigyaProvider
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.StandInGigya
import com.gigya.android.sdk.network.GigyaError
import com.gigya.android.sdk.providers.external.IProviderWrapperCallback
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Social sign-in: the provider wrappers report the provider's answer, and Gigya signs in with it. */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {

    /**
     * Looked up on first use inside a test, not when the test instance is built.
     */
    private val app by lazy { RuntimeEnvironment.getApplication() }

    @After
    fun tearDown() = StandInGigya.reset()

    @Test
    fun facebookSignInWithAValidTokenSignsInASocialAccount() = runBlocking {
        // The application id and client token are set before sdkInitialize, which needs them.
        // Auto-init is off, so the SDK is initialised only by the explicit call.
        FacebookSdk.setApplicationId("1234567890")
        FacebookSdk.setClientToken("client-token")
        FacebookSdk.setAutoInitEnabled(false)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(app)
        // Uses the same application id as above. The expiry is now plus 3,600,000 ms, one hour, so
        // the token is still valid while the test runs.
        AccessToken.setCurrentAccessToken(
            AccessToken("fb-token", "1234567890", "fb-user", listOf("email"), null, null, null,
                Date(System.currentTimeMillis() + 3_600_000), null, null),
        )
        val provider = GigyaProvider(app, GigyaConfiguration("api-key"))

        // Read right after login returns, so the success callback must have run before then.
        // Otherwise this stays null and the provider assertion fails.
        var signedIn: GigyaDataAccount? = null
        provider.get().login("facebook", mutableMapOf(), object : GigyaLoginCallback<GigyaDataAccount>() {
            override fun onSuccess(obj: GigyaDataAccount) {
                signedIn = obj
            }
            // Any error fails the test with the error text.
            override fun onError(error: GigyaError) = throw AssertionError(error.toString())
        })

        assertEquals("facebook", signedIn?.loginProvider)
        assertTrue(GigyaIsSocialLogin(provider)())
    }

    @Test
    fun googleSignInResultsAreReportedToTheWrapperCallback() {
        val outcomes = mutableListOf<String>()
        val callback = object : IProviderWrapperCallback {
            override fun onLogin(tokenData: Map<String, *>) {
                outcomes += "login $tokenData"
            }
            override fun onCanceled() {
                outcomes += "canceled"
            }
            override fun onFailed(error: String) {
                outcomes += "failed"
            }
        }
        // Wraps a status code in a Status under the extra key the test relies on
        // handleSignOnResult reading.
        fun result(status: Int) = Intent().putExtra("googleSignInStatus", Status(status))

        result(GoogleSignInStatusCodes.SIGN_IN_CANCELLED).handleSignOnResult(callback) { outcomes += "finished" }
        result(GoogleSignInStatusCodes.SIGN_IN_FAILED).handleSignOnResult(callback) { outcomes += "finished" }

        // Cancel reaches onCanceled and failure reaches onFailed, never onLogin. Each is followed
        // by exactly one completion call, which runs after the callback.
        assertEquals(listOf("canceled", "finished", "failed", "finished"), outcomes)
    }
}
