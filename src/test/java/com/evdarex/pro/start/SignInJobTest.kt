package com.evdarex.pro.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.evdarex.gigya.GigyaDataAccount
import com.evdarex.pro.ForgotPasswordActivity_
import com.evdarex.pro.LoginActivity_
import com.evdarex.pro.ProActivity_
import com.evdarex.pro.R
import com.evdarex.pro.SettingsActivity_
import com.evdarex.pro.app.login.LoginTestTag
import com.evdarex.pro.app.login.SocialSignInButtonType
import com.evdarex.pro.di.Components
import com.evdarex.pro.repository.user.UserRepositoryImpl_
import com.gigya.android.sdk.StandInGigya
import com.gigya.android.sdk.account.models.Profile
import com.gigya.android.sdk.ui.HostActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Remote Config values that show the login screen's Google and Facebook buttons. */
private const val SOCIAL_SIGN_IN =
    """{"is_social_sign_in_enabled": "true", "is_google_sign_in_enabled": "true", "is_facebook_sign_in_enabled": "true"}"""

/**
 * Signing in from the login screen (pat's account registered with the sign-in service, or pat as Google's or Facebook's
 * user), resetting a forgotten password, signing out.
 */
@RunWith(AppHost::class)
class SignInJobTest {

    /**
     * The empty rule owns no activity of its own. It finds the Compose content of the activities
     * the tests start themselves.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun register() = registerPat()

    @After
    fun clear() {
        // The stored user is deleted so the next test starts logged out.
        UserRepositoryImpl_.getInstance_(app).deleteCurrentUser()
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    fun patSignsInFromTheLoginScreenAndReachesHome() {
        val login = signInOnTheLoginScreen(EMAIL)

        val signedIn = next(login)
        // Signing in must start home, checked here by component class name before home is started.
        assertEquals(ProActivity_::class.java.name, signedIn.component!!.className)
        val home = start(signedIn)
        // A signed-in user sees these four tabs. Compare the two tabs shown after sign-out below.
        assertEquals(listOf("Shop", "Stores", "Tools", "Account"), tabs(home))
        assertEquals(EMAIL, UserRepositoryImpl_.getInstance_(app).currentUser.emailAddress)
    }

    @Test
    @RemoteValues(SOCIAL_SIGN_IN)
    fun googleSignInEndsSignedInOnHome() = socialSignInEndsOnHome(SocialSignInButtonType.GOOGLE)

    @Test
    @RemoteValues(SOCIAL_SIGN_IN)
    fun facebookSignInEndsSignedInOnHome() = socialSignInEndsOnHome(SocialSignInButtonType.FACEBOOK)

    /** Pat is the provider's user: its button opens the provider's sign-in in the sign-in SDK's host, which ends on home. */
    private fun socialSignInEndsOnHome(provider: SocialSignInButtonType) {
        // The social account has the same uid and email as pat, with the pro persona.
        StandInGigya.registerSocialAccount(provider.socialName, "uid-pat-1001", GigyaDataAccount().apply {
            profile = Profile().apply { email = EMAIL }
        }, mapOf("personaType" to "pro"))
        val login = loginScreen()
        // Idles two seconds so the screen settles before the tap, as it would for a person.
        idle(Duration.ofSeconds(2)) // the screen settles before the tap, as a person's would
        compose.onNodeWithTag(provider.testTag).performClick()
        val host = next(login)
        assertEquals(HostActivity::class.java.name, host.component!!.className)
        start(host)

        // next is read from login again; the host's intent was already consumed by the earlier
        // read.
        val signedIn = next(login)
        assertEquals(ProActivity_::class.java.name, signedIn.component!!.className)
        assertEquals(listOf("Shop", "Stores", "Tools", "Account"), tabs(start(signedIn)))
        assertEquals(EMAIL, UserRepositoryImpl_.getInstance_(app).currentUser.emailAddress)
    }

    @Test
    fun aWrongPasswordIsRefusedOnTheLoginScreen() {
        // The password differs from PAT_PASSWORD, so authentication must refuse it.
        val login = signInOnTheLoginScreen(EMAIL, "Wrong-2024!")

        waitFor { ShadowDialog.getLatestDialog() != null }
        assertEquals(app.getString(R.string.login_incorrect_password), dialogTexts().first())
        // A refused sign-in shows the dialog and starts no screen.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun aDiyUsersAlertCallsCustomerService() {
        // This uses the same uid and email as registerPat, but with the diy persona, which the app
        // answers with an alert.
        StandInGigya.registerAccount("uid-pat-1001", PAT_PASSWORD, GigyaDataAccount().apply {
            profile = Profile().apply { email = EMAIL }
        }, mapOf("personaType" to "diy"))
        val login = signInOnTheLoginScreen(EMAIL)

        waitFor { ShadowDialog.getLatestDialog() != null }
        click(ShadowDialog.getLatestDialog(), app.getString(R.string.call_customer_service))
        // The dial intent carries the customer service number as a tel: URI.
        assertEquals(Uri.parse("tel:" + app.getString(R.string.customer_service_phone_number)), next(login).data)
    }

    @Test
    fun aForgottenPasswordIsResetForPatsEmail() {
        val forgot = forgotPasswordScreen()
        // The email is written straight into the text view, without simulated typing.
        forgot.findViewById<TextView>(R.id.emailTextInputView).text = EMAIL
        forgot.findViewById<View>(R.id.submitButton).performClick()

        waitFor { ShadowDialog.getLatestDialog() != null }
        assertEquals(app.getString(R.string.password_reset_success_dialog_title), dialogTexts().first())
    }

    @Test
    fun aResetNeedsAnEmailAddressOfAKnownProfile() {
        val forgot = forgotPasswordScreen()
        val submit = forgot.findViewById<View>(R.id.submitButton)
        // With the email field still empty, submitting is disabled.
        assertFalse(submit.isEnabled)

        forgot.findViewById<TextView>(R.id.emailTextInputView).text = "nobody@example.com"
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        assertEquals(app.getString(R.string.no_matching_profile_found), dialogTexts().first())
    }

    @Test
    fun signingOutLeavesTheUserLoggedOut() {
        // Sign-in goes through the app's own entry points, without the login screen.
        signIn()
        val settings = start(SettingsActivity_.intent(app).get())
        settings.findViewById<View>(R.id.signOutButton).performClick()

        assertEquals(LoginActivity_::class.java.name, next(settings).component!!.className)
        // A signed-out home shows only these two tabs.
        assertEquals(listOf("Stores", "Sign in"), tabs(start(Intent(app, ProActivity_::class.java))))
        assertNull(UserRepositoryImpl_.getInstance_(app).currentUser)
    }

    /** The login screen as a logged-out user reaches it: home's Sign in tab. */
    private fun loginScreen(): Activity {
        val home = start(Intent(app, ProActivity_::class.java))
        // Selecting the Sign in item is what makes home start the login screen.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigationSignIn
        val login = start(next(home))
        // Intents started while home and login opened are dropped, so later reads of next(login)
        // see only the tap's intent.
        shadowOf(app).clearNextStartedActivities()
        assertEquals(LoginActivity_::class.java, login.javaClass)
        return login
    }

    /** Types [email] and [password] on the login screen and taps sign in. */
    private fun signInOnTheLoginScreen(email: String, password: String = PAT_PASSWORD): Activity = loginScreen().also {
        compose.onNodeWithTag(LoginTestTag.EMAIL_TAG).performTextInput(email)
        compose.onNodeWithTag(LoginTestTag.PASSWORD_TAG).performTextInput(password)
        // Dialogs shown before the tap are forgotten, so getLatestDialog can only return one that
        // the sign-in shows.
        ShadowDialog.reset()
        compose.onNodeWithTag(LoginTestTag.SIGN_IN_BUTTON_TAG).performClick()
    }

    /** The reset screen as the login screen's "forgot password" opens it. */
    private fun forgotPasswordScreen(): Activity {
        val login = loginScreen()
        compose.onNodeWithTag(LoginTestTag.FORGOT_PASSWORD_BUTTON_TAG).performClick()
        val forgot = start(next(login))
        assertEquals(ForgotPasswordActivity_::class.java, forgot.javaClass)
        // This does the same for the reset screen's dialogs, before the caller submits.
        ShadowDialog.reset()
        return forgot
    }

    /** The texts of the last dialog shown (the dialogs shown before the tap are forgotten). */
    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)
}
